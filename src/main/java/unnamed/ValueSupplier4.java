/*
 * Generic interface whose single method, get, returns a value of type V.
 */
package unnamed;

public interface ValueSupplier4<V> {
    public V get();
}
