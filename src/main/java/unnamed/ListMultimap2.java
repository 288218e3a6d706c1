/*
 * Multimap whose getValues returns a key's values as a List; the key may be null.
 */
package unnamed;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ListMultimap2<K, V> extends Multimap<K, V> {
    List<V> getValues(@NullableDecl K key);
}
