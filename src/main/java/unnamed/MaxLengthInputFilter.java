/*
 * InputFilter capping text at maxLength, with lengths measured by CollectionUtils2.codePointLength
 * and the trim walking source by code point via Character.charCount. It accepts input that fits,
 * trims the inserted text to the remaining room, and blocks the edit when the field already
 * exceeds the limit.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthInputFilter implements InputFilter {
    public int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep;
        int keepOffset;
        int destLength = CollectionUtils2.codePointLength(dest.toString());
        if (destLength > this.maxLength) {
            // Returning "" replaces the inserted text with nothing.
            return "";
        }
        int sourceLength = CollectionUtils2.codePointLength(source.subSequence(start, end).toString());
        int destRemove = CollectionUtils2.codePointLength(dest.subSequence(dstart, dend).toString());
        int newDestLength = (destLength - destRemove) + sourceLength;
        if (newDestLength <= this.maxLength) {
            // Under the InputFilter contract, null accepts source unchanged.
            return null;
        }
        // keep is the room left: maxLength minus the dest code points that survive the edit, never
        // negative here because destLength is at most maxLength. Example: maxLength 5, dest "abc",
        // nothing replaced, source "defg" gives newDestLength 7, overflow 2, keep 2, so "de" is
        // returned.
        int keep2 = sourceLength - (newDestLength - this.maxLength);
        int i = 0;
        int i2 = 0;
        while (true) {
            keep = keep2;
            keepOffset = i;
            if (keepOffset == keep) {
                break;
            }
            keepOffset++;
            // Advances one code point, two chars for a surrogate pair, so the cut never splits a
            // pair.
            i2 += Character.charCount(source.toString().codePointAt(i2));
            keep2 = keep;
            i = keepOffset;
        }
        return source.subSequence(0, i2);
    }
}
