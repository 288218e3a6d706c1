package unnamed;

/**
 * An emoji found in the string that match the emoji object.
 */
public class EmojiMatch {

    /**
     * The emoji object that was found.
     */
    public final EmojiInfo emoji;

    /**
     * The optional fitzpatrick modifier found next to the emoji.
     */
    public final FitzpatrickModifier fitzpatrick;

    /**
     * The start index of the emoji in the matched string.
     */
    public final int startIndex;

    /**
     * @param emoji       the emoji object matched
     * @param replacement the unicode of the fitzpatrick modifier, if any
     * @param start       the start position of the found emoji
     */
    public EmojiMatch(
            EmojiInfo emoji, String replacement, int start, EmojiCatalog manager) {
        this.emoji = emoji;
        this.fitzpatrick = FitzpatrickModifier.fitzpatrickFromUnicode(replacement);
        this.startIndex = start;
    }

    /**
     * Get the end of the entire match, that is to say, the start index plus the length of the
     * emoji, as well as the length of the fitzpatrick modifier if any.
     *
     * @return the end of the match
     */
    public int getLength() {
        return startIndex + emoji.unicode.length() + (fitzpatrick != null ? 2 : 0);
    }

}
