/*
 * Declares an empty final generic class with two type parameters and no members.
 */
package unnamed;

public final class Pair3<K, V> {}
