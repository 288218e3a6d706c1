package unnamed;

/**
 * The shared-media reaction style with code 22 (InRoomMessageHandler maps style ordinal 22 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle22 extends PermissionType {
    public static final ReactionStyle22 INSTANCE = new ReactionStyle22();

    private ReactionStyle22() {
        super(22, "style_22", null);
    }
}
