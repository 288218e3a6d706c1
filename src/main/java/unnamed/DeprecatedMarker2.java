/*
 * Deprecated marker interface that declares no members.
 */
package unnamed;

@Deprecated
public interface DeprecatedMarker2 {
}
