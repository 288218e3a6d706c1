package unnamed;

/**
 * The shared-media reaction style with code 14 (InRoomMessageHandler maps style ordinal 14 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle14 extends PermissionType {
    public static final ReactionStyle14 INSTANCE = new ReactionStyle14();

    private ReactionStyle14() {
        super(14, "style_14", null);
    }
}
