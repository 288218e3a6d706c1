/*
 * Presents the keys of an ImmutableMap as a read-only set view that holds only the map and answers
 * iteration, membership, size and indexed access by delegating to it. Serialization writes the map
 * itself, and reading it back yields the map's own keySet.
 */
package unnamed;

import com.google.j2objc.annotations.Weak;

import java.io.Serializable;
import java.util.Map;

public final class ImmutableMapKeySet<K, V> extends i00.b<K> {
  @Weak
  public final ImmutableMap<K, V> map;

  public ImmutableMapKeySet(ImmutableMap<K, V> map) {
    this.map = map;
  }

  @Override
  public UnmodifiableIterator<K> iterator() {
    return this.map.keyIterator();
  }

  @Override
  public boolean contains(Object object) {
    return map.containsKey(object);
  }

  @Override
  public K get(int index) {
    // The key at an index is read from the map's entry list, so key order follows entry order.
    return (K) ((Map.Entry) map.entrySet().asList().get(index)).getKey();
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public Object writeReplace() {
    return new KeySetSerializedForm<K>(map);
  }

  @Override
  public boolean i() {
    return true;
  }

  public static class KeySetSerializedForm<K> implements Serializable {
    private static final long serialVersionUID = 0L;
    public final ImmutableMap<K, ?> map;

    public KeySetSerializedForm(ImmutableMap<K, ?> map) {
      this.map = map;
    }

    public Object readResolve() {
      return map.keySet();
    }
  }
}
