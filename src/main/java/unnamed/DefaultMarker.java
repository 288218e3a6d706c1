/*
 * Holds one shared Marker instance and adds no members.
 */
package unnamed;

public final class DefaultMarker implements Marker {
    public static final Marker INSTANCE = new DefaultMarker();
}
