/*
 * Implements Marker without adding members of its own.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
