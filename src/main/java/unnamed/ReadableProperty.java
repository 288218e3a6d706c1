package unnamed;

/**
 * Extends VarargsFunction of V without adding methods.
 */
public interface ReadableProperty<V> extends VarargsFunction<V> {
}
