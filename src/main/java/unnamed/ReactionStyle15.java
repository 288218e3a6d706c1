package unnamed;

/**
 * The shared-media reaction style with code 15 (InRoomMessageHandler maps style ordinal 15 to it). No
 * file names this style, so its name is its code.
 */
public final class ReactionStyle15 extends PermissionType {
    public static final ReactionStyle15 INSTANCE = new ReactionStyle15();

    private ReactionStyle15() {
        super(15, "style_15", null);
    }
}
