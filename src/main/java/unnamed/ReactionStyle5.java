package unnamed;

/**
 * The shared-media reaction style with code 5 (InRoomMessageHandler maps style ordinal 5 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle5 extends PermissionType {
    public static final ReactionStyle5 INSTANCE = new ReactionStyle5();

    private ReactionStyle5() {
        super(5, "style_5", null);
    }
}
