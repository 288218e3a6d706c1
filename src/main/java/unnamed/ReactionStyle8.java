package unnamed;

/**
 * The shared-media reaction style with code 8 (InRoomMessageHandler maps style ordinal 8 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle8 extends PermissionType {
    public static final ReactionStyle8 INSTANCE = new ReactionStyle8();

    private ReactionStyle8() {
        super(8, "style_8", null);
    }
}
