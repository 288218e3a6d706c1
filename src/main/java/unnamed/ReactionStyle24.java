package unnamed;

/**
 * The shared-media reaction style with code 24 (InRoomMessageHandler maps style ordinal 24 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle24 extends PermissionType {
    public static final ReactionStyle24 INSTANCE = new ReactionStyle24();

    private ReactionStyle24() {
        super(24, "style_24", null);
    }
}
