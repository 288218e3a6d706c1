package unnamed;

/**
 * The shared-media reaction style with code 12 (InRoomMessageHandler maps style ordinal 12 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle12 extends PermissionType {
    public static final ReactionStyle12 INSTANCE = new ReactionStyle12();

    private ReactionStyle12() {
        super(12, "style_12", null);
    }
}
