package unnamed;

/**
 * The shared-media reaction style with code 11 (InRoomMessageHandler maps style ordinal 11 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle11 extends PermissionType {
    public static final ReactionStyle11 INSTANCE = new ReactionStyle11();

    private ReactionStyle11() {
        super(11, "style_11", null);
    }
}
