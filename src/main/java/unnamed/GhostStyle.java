/*
 * Singleton permission type with code 16 and name `ghost`.
 */
package unnamed;

public final class GhostStyle extends PermissionType {
    public static final GhostStyle GHOST = new GhostStyle();

    public GhostStyle() {
        super(16, "ghost", null);
    }
}
