/*
 * Kinds of video layout, convertible from an int ordinal.
 */
package unnamed;

public enum LayoutType {
    UNKNOWN,
    PARTY_VIDEO_LAYOUT,
    QUICK_DRAW_VIDEO_LAYOUT,
    LIVE_EVENT_LAYOUT,
    WORD_RACE_VIDEO_LAYOUT,
    KARAOKE_VIDEO_LAYOUT,
    GAME_STREAMING_VIDEO_LAYOUT;

    /**
     * Maps an ordinal back to its constant, for example 2 to QUICK_DRAW_VIDEO_LAYOUT; anything out
     * of range, such as -1 or 7, gives UNKNOWN.
     */
    public static LayoutType from(int i) {
        for (LayoutType layoutType : values()) {
            if (layoutType.ordinal() == i) {
                return layoutType;
            }
        }
        return UNKNOWN;
    }
}
