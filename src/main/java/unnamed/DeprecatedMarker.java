/*
 * Empty marker interface, flagged deprecated, that declares no members.
 */
package unnamed;

@Deprecated
public interface DeprecatedMarker {
}
