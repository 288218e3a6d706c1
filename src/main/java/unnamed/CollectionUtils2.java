package unnamed;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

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
            if (UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_PRESENTATION)
                    || (codePoint > 0x7F && UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI))) {
                emojis.add(new String(Character.toChars(codePoint)));
            }
            i += Character.charCount(codePoint);
        }
        return emojis;
    }

    public static String bestLanguageMatch(Locale locale, Set<String> keys, String fallback, int defaults) {
        return ViewExtensions.getBestMatchingKey(locale, keys, fallback, defaults);
    }

    public static String bestLocaleMatch(Locale locale, Set<String> keys, String fallback) {
        return ViewExtensions.bestMatchingKey(locale, keys, fallback);
    }

    /** Length in code points, so an emoji counts once. */
    public static int codePointLength(String string) {
        return string.codePointCount(0, string.length());
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return ViewExtensions.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ViewExtensions.compareValues(a, b);
    }

    /** The string as a protobuf StringValue ("" for null), for optional string fields such as a deck id. */
    public static com.google.protobuf.StringValue nonNullString(String string) {
        return com.google.protobuf.StringValue.of(string != null ? string : "");
    }

    /**
     * A Word Race round's letters in one agreed form: lower case and in alphabetical order, so the
     * letters are the same on every client and do not spell out the source word.
     */
    public static String normalizeLetters(String letters) {
        char[] chars = letters.trim().toLowerCase(java.util.Locale.ROOT).toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }

    public static void log(String tag, Object message) {
        ViewExtensions.warn(tag, message);
    }

    /**
     * The deck refill a draw needs first: a reshuffle of the discard pile into the draw pile when
     * the draw pile holds fewer than cardsNeeded cards (or always, when force is set) and the
     * discard pile has cards under its top one; null when no refill is needed or possible.
     */
    public static party.stella.proto.client.Client.UnoGame.TurnAction findTurnAction(party.stella.proto.client.Client.UnoGame.GameState state, int cardsNeeded, boolean force) {
        if ((force || state.getDrawPileCount() < cardsNeeded) && state.getDiscardPileCount() > 1) {
            return party.stella.proto.client.Client.UnoGame.TurnAction.newBuilder()
                    .setReshuffleDeck(party.stella.proto.client.Client.UnoGame.TurnAction.ReshuffleDeck.getDefaultInstance())
                    .build();
        }
        return null;
    }
}
