package unnamed;

/**
 * The shared-media reaction style with code 6 (InRoomMessageHandler maps style ordinal 6 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle6 extends PermissionType {
    public static final ReactionStyle6 INSTANCE = new ReactionStyle6();

    private ReactionStyle6() {
        super(6, "style_6", null);
    }
}
