/*
 * Declares an empty generic class with key and value type parameters.
 */
package unnamed;

public final class MapEntry2<K, V> {
}
