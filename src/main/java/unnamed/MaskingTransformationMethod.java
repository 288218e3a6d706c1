/*
 * Masks displayed text with asterisks: getTransformation wraps the source in a CharSequence that
 * takes its length from the source but answers '*' from charAt for every index.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    public static class MaskedCharSequence implements CharSequence {

        public CharSequence s;

        public MaskedCharSequence(CharSequence source) {
            s = source;
        }

        @Override
        public int length() {
            return s.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Returns the unmasked source text; only charAt masks.
            return s.subSequence(start, end);
        }

        @Override
        public char charAt(int index) {
            return '*';
        }
    }

}
