package unnamed;

/**
 * The shared-media reaction style with code 1 (InRoomMessageHandler maps style ordinal 1 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle1 extends PermissionType {
    public static final ReactionStyle1 INSTANCE = new ReactionStyle1();

    private ReactionStyle1() {
        super(1, "style_1", null);
    }
}
