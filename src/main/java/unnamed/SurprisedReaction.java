/*
 * Shared PermissionType instance built with 2, "surprised" and null.
 */
package unnamed;

public final class SurprisedReaction extends PermissionType {
    public static final SurprisedReaction SURPRISED = new SurprisedReaction();

    public SurprisedReaction() {
        super(2, "surprised", null);
    }
}
