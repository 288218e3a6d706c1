package unnamed;

/**
 * The shared-media reaction style with code 26 (InRoomMessageHandler maps style ordinal 26 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle26 extends PermissionType {
    public static final ReactionStyle26 INSTANCE = new ReactionStyle26();

    private ReactionStyle26() {
        super(26, "style_26", null);
    }
}
