package unnamed;

/**
 * The shared-media reaction style with code 10 (InRoomMessageHandler maps style ordinal 10 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle10 extends PermissionType {
    public static final ReactionStyle10 INSTANCE = new ReactionStyle10();

    private ReactionStyle10() {
        super(10, "style_10", null);
    }
}
