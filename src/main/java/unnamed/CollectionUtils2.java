package unnamed;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the emoji in a string, in order, for the validation rules that allow none.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static List<String> findEmojis(final String string) {
        final ArrayList<String> emojis = new ArrayList<>();
        for (int i = 0; i < string.length(); ) {
            final int codePoint = string.codePointAt(i);
            if (UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_PRESENTATION)) {
                emojis.add(new String(Character.toChars(codePoint)));
            }
            i += Character.charCount(codePoint);
        }
        return emojis;
    }
}
