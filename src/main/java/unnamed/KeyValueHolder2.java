/*
 * Generic class with key and value type parameters and no fields or methods.
 */
package unnamed;

public final class KeyValueHolder2<K, V> {
}
