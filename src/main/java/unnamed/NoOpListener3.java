/*
 * An empty DeprecatedMarker implementation with no state or behaviour.
 */
package unnamed;

public final class NoOpListener3 implements DeprecatedMarker {
    public NoOpListener3() {}
}
