/*
 * Defines one shared PermissionType constant built with 0, the name laughing and null.
 */
package unnamed;

public final class LaughingReaction extends PermissionType {
    public static final LaughingReaction LAUGHING = new LaughingReaction();
    public LaughingReaction() {
        super(0, "laughing", null);
    }
}
