/*
 * Marker type with no state and no members beyond its constructor.
 */
package unnamed;

public final class EmptyBranchRequest implements LegacyMarker2 {
    public EmptyBranchRequest() {
    }
}
