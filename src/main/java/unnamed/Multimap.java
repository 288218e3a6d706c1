/*
 * Key-to-many-values interface: put may take a null key or value, and asMap groups each key's
 * values in a Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Multimap<K, V> {
  public boolean put(@NullableDecl K k, @NullableDecl V v);

  Map<K, Collection<V>> asMap();

  Set<K> keySet();
}
