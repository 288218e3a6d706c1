/*
 * Sorted map that keeps up to arrayCapacity entries with the smallest keys in an ordered list
 * searched by binary search, and spills larger keys into a lazily created TreeMap. An insert that
 * lands past a full list goes to the TreeMap. Inserting into a full list evicts the list's last
 * entry there, and removing from the list pulls the TreeMap's smallest entry back. As a result,
 * the list is full whenever the TreeMap is non-empty, and every list key is below every TreeMap
 * key. After makeImmutable, the mutators here throw UnsupportedOperationException.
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

public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap implements Map {
  public static final int ZERO = 0;
  /**
   * Maximum list size; with 0, every entry goes to the TreeMap.
   */
  public final int arrayCapacity;
  /**
   * Starts as the immutable empty list and is replaced by an ArrayList on the first insertion.
   */
  public List<ComparableMapEntry> arrayEntries;
  public java.util.Map<K, V> sortedMap;
  /**
   * Live reverse-order view of the TreeMap, created together with it.
   */
  public java.util.Map<K, V> descendingView;
  public volatile SortedArrayEntrySet entrySetCache;
  public boolean frozen;

  public SortedArrayMap(int arrayCapacity, SortedArrayMapMarker marker) {
    this.arrayCapacity = arrayCapacity;
    this.arrayEntries = Collections.emptyList();
    this.sortedMap = Collections.emptyMap();
    this.descendingView = Collections.emptyMap();
  }

  /**
   * Returns the key's list index, or -(insertionPoint + 1) if the key is absent. The last element
   * is checked first, so an append costs one comparison. Example with keys [10, 20, 30]: key 40
   * returns -4 (insert at 3); key 25 narrows through mid 1 and then mid 2 and returns -3 (insert
   * at 2).
   */
  public final int binarySearch(K key) {
    int low = 0;
    int high = arrayEntries.size() - 1;

    // Optimization for accessing the last element in the array, and detecting
    // whether the key falls outside the list
    if (high >= 0) {
      int comp = key.compareTo(arrayEntries.get(high).key);
      if (comp > 0) {
        return -(high + 2);
      } else if (comp == 0) {
        return high;
      }
    }

    while (low <= high) {
      int mid = (low + high) / 2;
      int comp = key.compareTo(arrayEntries.get(mid).key);

      if (comp < 0) {
        high = mid - 1;
      } else if (comp > 0) {
        low = mid + 1;
      } else {
        return mid; // key found
      }
    }
    return -(low + 1);  // key not found
  }

  /**
   * A key already in the list has its value replaced in place. A key held in the TreeMap gets an
   * insertion point equal to the capacity, so put replaces it there. Example with capacity 2 and
   * list [10, 30]: inserting 20 evicts 30 to the TreeMap and leaves [10, 20], and inserting 50
   * then goes straight to the TreeMap. Returns the previous value, or null for a new list entry.
   */
  public final V insertEntry(K key, V value) {
    checkMutable();
    final int keyIndex = binarySearch(key);
    final V previousValue;
    if (keyIndex >= 0) {
      ComparableMapEntry entry = arrayEntries.get(keyIndex);
      entry.owner.checkMutable();
      previousValue = (V) entry.value;
      entry.value = value;
      return previousValue;
    }
    checkMutable();
    // The empty list may still be the shared immutable one, so a real ArrayList is created before
    // any add.
    if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
      arrayEntries = new ArrayList<ComparableMapEntry>(arrayCapacity);
    }
    int insertionPoint = -(keyIndex + 1);
    if (insertionPoint >= arrayCapacity) {
      return ensureSortedMap().put(key, value);
    }
    if (arrayEntries.size() == arrayCapacity) {
      ComparableMapEntry last = arrayEntries.remove(arrayCapacity - 1);
      ensureSortedMap().put(last.key, (V) last.value);
    }
    arrayEntries.add(insertionPoint, new ComparableMapEntry(this, key, value));
    return null;
  }

  public final int numArrayEntries() {
    return arrayEntries.size();
  }

  public final java.util.Map.Entry<K, V> getArrayEntryAt(int index) {
    return arrayEntries.get(index);
  }

  public final Iterable<java.util.Map.Entry<K, V>> getOverflowEntries() {
    return sortedMap.isEmpty()
            ? (Iterable<java.util.Map.Entry<K, V>>) (Iterable) EmptyIterators.EMPTY_ITERABLE
            : sortedMap.entrySet();
  }

  /**
   * Wraps the TreeMap and its descending view in unmodifiable maps and sets frozen; a second call
   * does nothing.
   */
  public void makeImmutable() {
    if (!frozen) {
      sortedMap = sortedMap.isEmpty()
              ? Collections.<K, V>emptyMap()
              : Collections.unmodifiableMap(sortedMap);
      descendingView = descendingView.isEmpty()
              ? Collections.<K, V>emptyMap()
              : Collections.unmodifiableMap(descendingView);
      frozen = true;
    }
  }

  @Override
  public void clear() {
    checkMutable();
    if (!arrayEntries.isEmpty()) {
      arrayEntries.clear();
    }
    if (!sortedMap.isEmpty()) {
      sortedMap.clear();
    }
  }

  @Override
  public boolean containsKey(Object o) {
    // Checks the list first, then the TreeMap. A key that is not Comparable fails the cast with
    // ClassCastException.
    @SuppressWarnings("unchecked")
    Comparable<K> comparable = (Comparable<K>) o;
    return binarySearch((K) comparable) >= ZERO || sortedMap.containsKey(comparable);
  }

  @Override
  public Set<java.util.Map.Entry<K, V>> entrySet() {
    if (entrySetCache == null) {
      entrySetCache = new SortedArrayEntrySet(this, null);
    }
    return entrySetCache;
  }

  @Override
  public boolean equals(Object o) {
    // Use the superclass implementation if o is not an SortedArrayMap
    if (this == o) {
      return true;
    }
    if (!(o instanceof SortedArrayMap)) {
      return super.equals(o);
    }

    SortedArrayMap<?, ?> other = (SortedArrayMap) o;
    final int size = size();
    if (size != other.size()) {
      return false;
    }

    // Stage 1: Check each entry in the array storage
    final int arraySize = numArrayEntries();
    // Differing list sizes, as with different capacities, fall back to a general entry-set
    // comparison. Equal sizes let the sorted lists be compared position by position.
    if (arraySize != other.numArrayEntries()) {
      return entrySet().equals(other.entrySet());
    }
    for (int i = 0; i < arraySize; i++) {
      java.util.Map.Entry<K, V> e = getArrayEntryAt(i);
      if (!e.equals(other.getArrayEntryAt(i))) {
        return false;
      }
    }

    // Stage 2: Check each entry in the SortedMap storage
    return arraySize == size || sortedMap.equals(other.sortedMap);
  }

  /**
   * Refills the list with the TreeMap's smallest entry, appended at the end because it exceeds
   * every remaining list key. Example with capacity 2, list [10, 20] and TreeMap {30, 40}:
   * removing index 0 leaves [20, 30] and {40}.
   */
  public final V removeArrayEntry(int index) {
    checkMutable();
    V removed = (V) arrayEntries.remove(index).value;
    if (!sortedMap.isEmpty()) {
      Iterator<java.util.Map.Entry<K, V>> iterator = ensureSortedMap().entrySet().iterator();
      arrayEntries.add(new ComparableMapEntry(this, iterator.next()));
      iterator.remove();
    }
    return removed;
  }

  @Override
  public V get(Object o) {
    @SuppressWarnings("unchecked")
    Comparable<K> comparable = (Comparable<K>) o;
    int index = binarySearch((K) comparable);
    if (index >= ZERO) {
      return (V) arrayEntries.get(index).value;
    }
    return sortedMap.get(comparable);
  }

  @Override
  public int hashCode() {
    // Adds each list entry's hash to the TreeMap's hash, which is itself the sum of its entry
    // hashes.
    int h = 0;
    final int len = numArrayEntries();
    for (int i = 0; i < len; i++) {
      h += arrayEntries.get(i).hashCode();
    }
    if (sortedMap.size() > 0) {
      h += sortedMap.hashCode();
    }
    return h;
  }

  public final void checkMutable() {
    if (frozen) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Replaces the initial empty map with a TreeMap on first need. The mutability check runs first,
   * so the cast to SortedMap is never reached on the unmodifiable wrappers made by makeImmutable.
   */
  public final SortedMap<K, V> ensureSortedMap() {
    checkMutable();
    if (sortedMap.isEmpty() && !(sortedMap instanceof TreeMap)) {
      sortedMap = new TreeMap<K, V>();
      descendingView = ((TreeMap) sortedMap).descendingMap();
    }
    return (SortedMap) sortedMap;
  }

  @Override
  public Object put(Object key, Object value) {
    return insertEntry((K) key, (V) value);
  }

  @Override
  public V remove(Object o) {
    checkMutable();
    @SuppressWarnings("unchecked")
    Comparable<K> comparable = (Comparable<K>) o;
    int index = binarySearch((K) comparable);
    if (index >= ZERO) {
      return removeArrayEntry(index);
    }
    if (sortedMap.isEmpty()) {
      return null;
    }
    return sortedMap.remove(comparable);
  }

  @Override
  public int size() {
    return arrayEntries.size() + sortedMap.size();
  }

  /**
   * These overrides forward to the Map default implementations, which work through this class's
   * get, put, remove and entry set.
   */
  @Override
  public Object compute(Object key, BiFunction function) {
    return super.compute(key, function);
  }

  @Override
  public Object computeIfAbsent(Object key, Function function) {
    return super.computeIfAbsent(key, function);
  }

  @Override
  public Object computeIfPresent(Object key, BiFunction function) {
    return super.computeIfPresent(key, function);
  }

  @Override
  public void forEach(BiConsumer consumer) {
    super.forEach(consumer);
  }

  @Override
  public Object getOrDefault(Object key, Object defaultValue) {
    return super.getOrDefault(key, defaultValue);
  }

  @Override
  public Object merge(Object key, Object value, BiFunction function) {
    return super.merge(key, value, function);
  }

  @Override
  public Object putIfAbsent(Object key, Object value) {
    return super.putIfAbsent(key, value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    return super.remove(key, value);
  }

  @Override
  public Object replace(Object key, Object value) {
    return super.replace(key, value);
  }

  @Override
  public boolean replace(Object key, Object oldValue, Object newValue) {
    return super.replace(key, oldValue, newValue);
  }

  @Override
  public void replaceAll(BiFunction function) {
    super.replaceAll(function);
  }
}
