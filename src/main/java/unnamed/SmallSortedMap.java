/*
 * A sorted map that keeps its smallest keys, up to arrayCapacity, in an ascending list searched by
 * binary search. Larger keys go to a TreeMap overflow. put evicts the list's largest entry into
 * overflow when the list is full, and removeAt refills the list from overflow's smallest key.
 * Together they keep two rules: overflow is non-empty only while the list is full, and every
 * overflow key is greater than every list key. setImmutable freezes the map, after which put,
 * remove, removeAt and clear throw.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap implements Map {

  public static final int UNUSED_INDEX = 0;

  /**
   * Maximum number of entries held in arrayEntries.
   */
  public final int arrayCapacity;

  /**
   * Sorted ascending by key, starting as a shared empty list that put replaces.
   */
  public List<SortedMapEntry> arrayEntries;

  public java.util.Map<K, V> overflowMap;

  /**
   * Reverse-order view of the same TreeMap, set only by mutableOverflowMap.
   */
  public java.util.Map<K, V> descendingOverflowMap;

  public boolean isImmutable;

  public volatile SortedEntrySet entrySetView;

  public SmallSortedMap(int arrayPrefixSize, MapHint hint) {
    this.arrayCapacity = arrayPrefixSize;
    this.arrayEntries = Collections.emptyList();
    this.overflowMap = Collections.emptyMap();
    this.descendingOverflowMap = Collections.emptyMap();
  }

  /**
   * Returns the list position of key, or -(insertionPoint + 1) when it is absent. It first
   * compares with the last key, so appending in ascending order skips the search. Example with
   * keys [2,5,9]: 12 gives -4 (insert at 3), 5 gives 1, and 6 gives -3 (insert at 2).
   */
  public final int indexOf(K key) {
    int low = 0;
    int high = this.arrayEntries.size() - 1;
    if (high >= 0) {
      int cmp = key.compareTo((K) this.arrayEntries.get(high).key);
      if (cmp > 0) {
        return -(high + 2);
      } else if (cmp == 0) {
        return high;
      }
    }
    while (low <= high) {
      int mid = (low + high) / 2;
      int cmp = key.compareTo((K) this.arrayEntries.get(mid).key);
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }

  public final V put(K key, V value) {
    this.ensureMutable();
    int index = indexOf(key);
    if (index >= 0) {
      SortedMapEntry entry = this.arrayEntries.get(index);
      // Mutability is checked on the entry's owner map before its value is overwritten.
      entry.owner.ensureMutable();
      Object oldValue = entry.value;
      entry.value = value;
      return (V) oldValue;
    }
    ensureMutable();
    // The shared empty list is replaced by an ArrayList sized to capacity on the first insert.
    if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
      this.arrayEntries = new ArrayList<>(this.arrayCapacity);
    }
    int i = -(index + 1);
    // An insertion point at or past capacity means the key is larger than a full list. Example:
    // capacity 3 with [2,5,9] sends 12 to overflow.
    if (i >= this.arrayCapacity) {
      return mutableOverflowMap().put(key, value);
    }
    int size = this.arrayEntries.size();
    int length = this.arrayCapacity;
    // A full list gives up its largest entry to overflow first. Example: inserting 6 into [2,5,9]
    // moves 9 out and leaves [2,5,6].
    if (size == length) {
      SortedMapEntry remove = this.arrayEntries.remove(length - 1);
      ((SortedMap) mutableOverflowMap()).put(remove.key, remove.value);
    }
    this.arrayEntries.add(i, new SortedMapEntry(this, key, value));
    // A new key placed in the list returns null. Keys sent to overflow return the TreeMap's
    // previous value instead.
    return null;
  }

  public final java.util.Map.Entry<K, V> entryAt(int i) {
    return this.arrayEntries.get(i);
  }

  @Override
  public void clear() {
    ensureMutable();
    if (!this.arrayEntries.isEmpty()) {
      this.arrayEntries.clear();
    }
    if (!this.overflowMap.isEmpty()) {
      this.overflowMap.clear();
    }
  }

  @Override
  public boolean containsKey(Object key) {
    // A key that is not Comparable throws ClassCastException.
    Comparable comparable = (Comparable) key;
    return indexOf((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
  }

  @Override
  public V remove(Object obj) {
    ensureMutable();
    Comparable comparable = (Comparable) obj;
    int index = indexOf((K) comparable);
    if (index >= 0) {
      return removeAt(index);
    }
    // A key found in neither place returns null.
    if (this.overflowMap.isEmpty()) {
      return null;
    }
    return this.overflowMap.remove(comparable);
  }

  public final V removeAt(int i) {
    ensureMutable();
    Object value = this.arrayEntries.remove(i).value;
    if (!this.overflowMap.isEmpty()) {
      // TreeMap iterates in ascending order, so the smallest overflow entry goes to the list's
      // end. This keeps the list full and sorted.
      Iterator<java.util.Map.Entry<K, V>> it = mutableOverflowMap().entrySet().iterator();
      this.arrayEntries.add(new SortedMapEntry(this, it.next()));
      it.remove();
    }
    return (V) value;
  }

  /**
   * Wraps the overflow maps in unmodifiable views; calling it a second time does nothing.
   */
  public void setImmutable() {
    java.util.Map<K, V> map;
    java.util.Map<K, V> map2;
    if (!this.isImmutable) {
      if (this.overflowMap.isEmpty()) {
        map = Collections.emptyMap();
      } else {
        map = Collections.unmodifiableMap(this.overflowMap);
      }
      this.overflowMap = map;
      if (this.descendingOverflowMap.isEmpty()) {
        map2 = Collections.emptyMap();
      } else {
        map2 = Collections.unmodifiableMap(this.descendingOverflowMap);
      }
      this.descendingOverflowMap = map2;
      this.isImmutable = true;
    }
  }

  public final int arrayEntryCount() {
    return this.arrayEntries.size();
  }

  public final Iterable<java.util.Map.Entry<K, V>> overflowEntrySet() {
    if (this.overflowMap.isEmpty()) {
      // An empty overflow returns a shared empty iterable; otherwise entries come in ascending key
      // order.
      return (Iterable<java.util.Map.Entry<K, V>>) (Iterable) EmptyIterators2.emptyIterable;
    }
    return this.overflowMap.entrySet();
  }

  @Override
  public Set<java.util.Map.Entry<K, V>> entrySet() {
    // Created on first request and reused afterwards.
    if (this.entrySetView == null) {
      this.entrySetView = new SortedEntrySet(this, null);
    }
    return this.entrySetView;
  }

  @Override
  public V get(Object obj) {
    Comparable comparable = (Comparable) obj;
    int index = indexOf((K) comparable);
    if (index >= 0) {
      return (V) this.arrayEntries.get(index).value;
    }
    // Keys missing from the list are looked up in overflow.
    return this.overflowMap.get(comparable);
  }

  @Override
  public int size() {
    return this.arrayEntries.size() + this.overflowMap.size();
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof SmallSortedMap)) {
        return super.equals(obj);
      }
      SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
      int size = size();
      if (size != smallSortedMap.size()) {
        return false;
      }
      // Different list counts mean different layouts, so the general entry-set comparison is used
      // instead.
      int count = arrayEntryCount();
      if (count != smallSortedMap.arrayEntryCount()) {
        return entrySet().equals(smallSortedMap.entrySet());
      }
      // Both lists are sorted, so equal maps with equal counts match position by position.
      for (int i = 0; i < count; i++) {
        if (!entryAt(i).equals(smallSortedMap.entryAt(i))) {
          return false;
        }
      }
      // When the count equals the size, neither map has overflow, so nothing is left to compare.
      if (count == size) {
        return true;
      }
      return this.overflowMap.equals(smallSortedMap.overflowMap);
    }
    return true;
  }

  @Override
  public int hashCode() {
    int count = arrayEntryCount();
    int i = 0;
    for (int i2 = 0; i2 < count; i2++) {
      // Sums the entry hashes, then adds the overflow map's hash when overflow is non-empty.
      i += this.arrayEntries.get(i2).hashCode();
    }
    if (this.overflowMap.size() > 0) {
      return i + this.overflowMap.hashCode();
    }
    return i;
  }

  public final void ensureMutable() {
    if (this.isImmutable) {
      throw new UnsupportedOperationException();
    }
  }

  public final SortedMap<K, V> mutableOverflowMap() {
    ensureMutable();
    // A TreeMap and its descending view are created only on first need. Maps that never overflow
    // keep the shared empty map.
    if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
      TreeMap treeMap = new TreeMap();
      this.overflowMap = treeMap;
      this.descendingOverflowMap = treeMap.descendingMap();
    }
    return (SortedMap) this.overflowMap;
  }

  @Override
  public Object put(Object obj, Object obj2) {
    return put((K) (Comparable) obj, (V) obj2);
  }

  /**
   * These overrides pass straight to Map's default implementations, which work through this
   * class's get, put, remove and entrySet.
   */
  @Override
  public Object compute(Object o, BiFunction function) {
    return super.compute(o, function);
  }

  @Override
  public Object computeIfAbsent(Object o, Function function) {
    return super.computeIfAbsent(o, function);
  }

  @Override
  public Object computeIfPresent(Object o, BiFunction function) {
    return super.computeIfPresent(o, function);
  }

  @Override
  public void forEach(BiConsumer consumer) {
    super.forEach(consumer);
  }

  @Override
  public Object getOrDefault(Object o, Object o1) {
    return super.getOrDefault(o, o1);
  }

  @Override
  public Object merge(Object o, Object o1, BiFunction function) {
    return super.merge(o, o1, function);
  }

  @Override
  public Object putIfAbsent(Object o, Object o1) {
    return super.putIfAbsent(o, o1);
  }

  @Override
  public boolean remove(Object o, Object o1) {
    return super.remove(o, o1);
  }

  @Override
  public Object replace(Object o, Object o1) {
    return super.replace(o, o1);
  }

  @Override
  public boolean replace(Object o, Object o1, Object o2) {
    return super.replace(o, o1, o2);
  }

  @Override
  public void replaceAll(BiFunction function) {
    super.replaceAll(function);
  }
}
