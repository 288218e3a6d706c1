/*
 * Single-method callback receiving a RemovalEvent with the same key and value types.
 */
package unnamed;

public interface Removable<K, V> {
    void onRemoval(RemovalEvent<K, V> event);
}
