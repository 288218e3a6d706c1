package unnamed;

/**
 * The shared-media reaction style with code 27 (InRoomMessageHandler maps style ordinal 27 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle27 extends PermissionType {
    public static final ReactionStyle27 INSTANCE = new ReactionStyle27();

    private ReactionStyle27() {
        super(27, "style_27", null);
    }
}
