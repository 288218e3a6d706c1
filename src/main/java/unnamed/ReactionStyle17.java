package unnamed;

/**
 * The shared-media reaction style with code 17 (InRoomMessageHandler maps style ordinal 17 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle17 extends PermissionType {
    public static final ReactionStyle17 INSTANCE = new ReactionStyle17();

    private ReactionStyle17() {
        super(17, "style_17", null);
    }
}
