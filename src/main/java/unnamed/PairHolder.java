/*
 * Declares two type parameters, K and V, and no fields or methods.
 */
package unnamed;

public final class PairHolder<K, V> {
}
