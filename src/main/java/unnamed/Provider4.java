/*
 * Supplies a value of type V on each call to get.
 */
package unnamed;

public interface Provider4<V> {
    V get();
}
