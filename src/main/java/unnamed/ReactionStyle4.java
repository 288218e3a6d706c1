package unnamed;

/**
 * The shared-media reaction style with code 4 (InRoomMessageHandler maps style ordinal 4 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle4 extends PermissionType {
    public static final ReactionStyle4 INSTANCE = new ReactionStyle4();

    private ReactionStyle4() {
        super(4, "style_4", null);
    }
}
