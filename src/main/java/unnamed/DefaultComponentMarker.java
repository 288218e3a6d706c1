/*
 * Stateless ComponentMarker with no members, exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultComponentMarker implements ComponentMarker {
    public static final ComponentMarker INSTANCE = new DefaultComponentMarker();
}
