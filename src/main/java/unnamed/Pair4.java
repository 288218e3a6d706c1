/*
 * Generic class with type parameters K and V and no members.
 */
package unnamed;

public final class Pair4<K, V> {
}
