package unnamed;

/**
 * The shared-media reaction style with code 13 (InRoomMessageHandler maps style ordinal 13 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle13 extends PermissionType {
    public static final ReactionStyle13 INSTANCE = new ReactionStyle13();

    private ReactionStyle13() {
        super(13, "style_13", null);
    }
}
