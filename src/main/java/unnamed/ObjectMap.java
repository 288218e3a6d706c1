/*
 * Map from comparable keys to values that keeps its smallest keys, at most maxListSize of them, as
 * entries in a sorted list and puts larger keys in an overflow TreeMap. Lookups binary-search the
 * list and then fall back to the overflow. insert evicts the list's last entry into the overflow
 * when the list is full, and removeAt refills the list from the smallest overflow entry, so the
 * list is full whenever the overflow has entries. Both stores start as shared empty placeholders;
 * after makeImmutable, clear, put, remove and removeAt throw UnsupportedOperationException.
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

public class ObjectMap<K extends Comparable<K>, V> extends AbstractMap implements Map {
    public static final int NO_INDEX = 0;

    public final int maxListSize;
    public List<SmallSortedMapEntry> listEntries;
    public java.util.Map<K, V> overflow;
    public java.util.Map<K, V> descendingOverflow;
    public boolean immutable;

    public volatile MapEntrySet2 entrySetCache;

    /**
     * The marker argument is not used; until the first insert the map holds no collection of its
     * own.
     */
    public ObjectMap(int maxSmallSize, ObjectMapMarker marker) {
        maxListSize = maxSmallSize;
        listEntries = Collections.emptyList();
        overflow = Collections.emptyMap();
        descendingOverflow = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!immutable) {
            // Only the overflow maps are wrapped; the entry list is not, and the mutators rely on
            // checkMutable instead.
            overflow = overflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflow);
            descendingOverflow = descendingOverflow.isEmpty() ? Collections.<K, V>emptyMap() :
                    Collections.unmodifiableMap(descendingOverflow);
            immutable = true;
        }
    }

    @Override
    public void clear() {
        checkMutable();
        if (!listEntries.isEmpty()) {
            listEntries.clear();
        }
        // descendingOverflow needs no clearing: it is either a view of the overflow TreeMap or an
        // empty placeholder.
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // A key that is not Comparable fails this cast with ClassCastException; a null key throws
        // NullPointerException in binarySearch once the list has entries.
        Comparable<K> comparableKey = (Comparable<K>) key;
        return binarySearch((K) comparableKey) >= 0 || overflow.containsKey(key);
    }

    public final java.util.Map.Entry<K, V> getEntry(int index) {
        return listEntries.get(index);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new MapEntrySet2(this, null);
        }
        return entrySetCache;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ObjectMap)) {
            return super.equals(o);
        }

        ObjectMap other = (ObjectMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }

        // Maps with different caps can hold the same mappings split differently, so unequal list
        // sizes fall back to comparing entry sets.
        int numListEntries = listSize();
        if (numListEntries != other.listSize()) {
            return entrySet().equals(other.entrySet());
        }

        // Both lists are sorted by key, so equal maps have equal entries at equal positions; the
        // overflows are compared only if this map has one in use.
        for (int i = 0; i < numListEntries; i++) {
            if (!getEntry(i).equals(other.getEntry(i))) {
                return false;
            }
        }

        if (numListEntries != size) {
            return overflow.equals(other.overflow);
        }

        return true;
    }

    @Override
    public V get(Object key) {
        Comparable<K> comparableKey = (Comparable<K>) key;
        int index = binarySearch((K) comparableKey);
        if (index >= 0) {
            return (V) listEntries.get(index).value;
        }

        return (V) overflow.get(key);
    }

    @Override
    public int hashCode() {
        // A sum of entry hashes, so the result does not depend on iteration order.
        int hash = 0;
        int numListEntries = listSize();
        for (int i = 0; i < numListEntries; i++) {
            hash += listEntries.get(i).hashCode();
        }

        if (overflow.size() > 0) {
            hash += overflow.hashCode();
        }

        return hash;
    }

    /**
     * Returns the previous value, or null for a new key. With cap 3 and list keys 2, 5, 9,
     * inserting 4 gets -2, so index 1; the full list sheds 9 into the overflow and becomes 2, 4,
     * 5. Inserting 12 then gets -4, index 3, which is not below 3, so it goes to the overflow.
     */
    public final V insert(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            SmallSortedMapEntry entry = listEntries.get(index);
            entry.map.checkMutable();
            V oldValue = (V) entry.value;
            entry.value = value;
            return oldValue;
        }

        checkMutable();
        if (listEntries.isEmpty() && !(listEntries instanceof ArrayList)) {
            listEntries = new ArrayList(maxListSize);
        }

        index = -(index + 1);
        // An insertion point at or past the cap means the list is full and the key exceeds every
        // list key; put also replaces a key already in the overflow.
        if (index >= maxListSize) {
            return (V) sortedOverflow().put(key, value);
        }

        if (listEntries.size() == maxListSize) {
            // Evicting the largest list key keeps every list key below every overflow key.
            SmallSortedMapEntry lastEntry = listEntries.remove(maxListSize - 1);
            ((SortedMap) sortedOverflow()).put((K) lastEntry.key, (V) lastEntry.value);
        }

        listEntries.add(index, new SmallSortedMapEntry(this, key, value));
        return null;
    }

    // Returns the index of the key in the list, or -(insertion point + 1) when it is absent.
    public final int binarySearch(K key) {
        // The last entry is checked first, so keys arriving in ascending order resolve without the
        // loop. With keys 2, 5, 9, searching 12 returns -4 at once; searching 6 narrows to start
        // 2, stop 1 and returns -3, insertion point 2.
        int stopIndex = listEntries.size() - 1;

        if (stopIndex >= 0) {
            int comparison = key.compareTo((K) listEntries.get(stopIndex).key);
            if (comparison > 0) {
                return -(stopIndex + 2);
            }

            if (comparison == 0) {
                return stopIndex;
            }
        }

        int startIndex = 0;
        do {
            if (startIndex > stopIndex) {
                return -(startIndex + 1);
            }

            int midIndex = (startIndex + stopIndex) / 2;
            int comparison = key.compareTo((K) listEntries.get(midIndex).key);
            if (comparison < 0) {
                stopIndex = midIndex - 1;
            } else if (comparison > 0) {
                startIndex = midIndex + 1;
            } else {
                return midIndex;
            }
        } while (true);
    }

    @Override
    public Object put(Object key, Object value) {
        return insert((K) (Comparable) key, (V) value);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        Comparable<K> k = (Comparable<K>) key;
        int index = binarySearch((K) k);
        if (index >= 0) {
            return removeAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        } else {
            return overflow.remove(key);
        }
    }

    public final V removeAt(int index) {
        checkMutable();
        V prev = (V) listEntries.remove(index).value;
        // The smallest overflow entry is larger than every remaining list key, so appending it
        // keeps the list sorted. List 2, 4, 5 with overflow 9, 12: removeAt(0) leaves 4, 5, 9 and
        // overflow 12.
        if (!overflow.isEmpty()) {
            Iterator<java.util.Map.Entry<K, V>> iterator = sortedOverflow().entrySet().iterator();
            listEntries.add(new SmallSortedMapEntry(this, iterator.next()));
            iterator.remove();
        }

        return prev;
    }

    @Override
    public int size() {
        int overSize = listEntries.size();
        return overSize + overflow.size();
    }

    public final int listSize() {
        return listEntries.size();
    }

    /**
     * Covers only the overflow entries; list entries are reached by index through getEntry and
     * listSize.
     */
    public final Iterable<java.util.Map.Entry<K, V>> entryIterable() {
        if (overflow.isEmpty()) {
            return (Iterable<java.util.Map.Entry<K, V>>) (Iterable) EmptyIterators3.ITERABLE;
        }
        return overflow.entrySet();
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * checkMutable runs first, so a frozen map never has its wrapped overflow swapped for a new
     * TreeMap; an empty TreeMap is kept, and the descending view is rebuilt only when a new
     * TreeMap is made.
     */
    public final SortedMap<K, V> sortedOverflow() {
        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
            descendingOverflow = ((TreeMap) overflow).descendingMap();
        }

        return (SortedMap<K, V>) overflow;
    }

    /**
     * These overrides only forward to the Map defaults; apart from forEach and replaceAll, which
     * go through entrySet, those defaults are built on get, containsKey, put and remove, so their
     * writes pass checkMutable.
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
