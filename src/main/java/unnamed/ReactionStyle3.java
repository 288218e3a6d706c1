package unnamed;

/**
 * The shared-media reaction style with code 3 (InRoomMessageHandler maps style ordinal 3 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle3 extends PermissionType {
    public static final ReactionStyle3 INSTANCE = new ReactionStyle3();

    private ReactionStyle3() {
        super(3, "style_3", null);
    }
}
