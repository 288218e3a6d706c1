package unnamed;

/**
 * The shared-media reaction style with code 25 (InRoomMessageHandler maps style ordinal 25 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle25 extends PermissionType {
    public static final ReactionStyle25 INSTANCE = new ReactionStyle25();

    private ReactionStyle25() {
        super(25, "style_25", null);
    }
}
