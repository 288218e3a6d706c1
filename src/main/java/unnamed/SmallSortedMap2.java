/*
 * Map of comparable keys that keeps up to maxSize of the smallest entries in a sorted list of
 * SmallEntry and the rest in a TreeMap overflow. Lookups binary-search the list first and then
 * fall back to the overflow. When the list is full, put pushes its largest entry into the
 * overflow, and removing a list entry pulls the smallest overflow entry back in, so list keys stay
 * below overflow keys. Both parts start as shared empty collections and are replaced by real ones
 * on the first write.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

/**
 * A map of comparable keys that keeps its first entries in a sorted array and the rest in a
 * sorted overflow map.
 */
public class SmallSortedMap2<K extends Comparable<K>, V> extends AbstractMap implements Map {

    public static final int UNSET;
    /**
     * Set only by makeImmutable and never cleared; checkMutable reads it.
     */
    public boolean immutable;
    /**
     * Capacity of the list. A key whose insertion index is at or past this value goes to the
     * overflow.
     */
    public final int maxSize;
    /**
     * Starts as the shared empty map and becomes a TreeMap through getSortedOverflow on the first
     * overflow write. makeImmutable turns it into an unmodifiable wrapper.
     */
    public java.util.Map<K, V> overflow;
    /**
     * Created on the first entrySet call and returned on every later call.
     */
    public volatile EntrySetView entrySetView;
    /**
     * Entries sorted ascending by key. Starts as the shared empty list and becomes an ArrayList on
     * the first put of a new key.
     */
    public List<SmallEntry> arrayEntries;
    /**
     * Descending view of the TreeMap overflow, created alongside it in getSortedOverflow.
     */
    public java.util.Map<K, V> descendingView;

    /**
     * maxSize is not checked. With zero, indexOfKey always yields insertion point 0, so every put
     * lands in the overflow.
     */
    public SmallSortedMap2(int maxSize, DefaultConstructorMarker marker) {
        this.maxSize = maxSize;
        this.arrayEntries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingView = Collections.emptyMap();
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        this.checkMutable();
        // Only non-empty parts are cleared, so the shared empty placeholders are never touched.
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key that is not Comparable throws ClassCastException here rather than making the
        // method return false.
        Comparable k = (Comparable)obj;
        int i = indexOfKey((K) k);
        if (i >= 0) {
            return true;
        }

        return this.overflow.containsKey(k);
    }

    public final java.util.Map.Entry<K, V> getEntryAt(int index) {
        return this.arrayEntries.get(index);
    }

    public final int arraySize() {
        return this.arrayEntries.size();
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, null);
        }
        return this.entrySetView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap2)) {
            // Any other kind of map is compared by AbstractMap's entry-based equality.
            return super.equals(o);
        }
        SmallSortedMap2 smallSortedMap = (SmallSortedMap2)o;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int arraySize = arraySize();
        // When the two maps split their entries differently between list and overflow, a pairwise
        // comparison is impossible, so the entry sets are compared instead.
        if (arraySize != smallSortedMap.arraySize()) {
            return this.entrySet().equals(smallSortedMap.entrySet());
        }
        // With the same split, list entries are compared pairwise in key order. The overflows are
        // compared only when size exceeds arraySize, meaning overflow entries exist.
        for (int i = 0; i < arraySize; i++) {
            if (!getEntryAt(i).equals(smallSortedMap.getEntryAt(i))) {
                return false;
            }
        }
        if (arraySize != size) {
            return this.overflow.equals(smallSortedMap.overflow);
        }
        return true;
    }

    /**
     * Removes the list entry at index i. If the overflow holds entries, its smallest one moves to
     * the end of the list, so the list stays full while the overflow is non-empty. Example:
     * maxSize 2, list [a,b], overflow {c,d}; removing index 0 leaves list [b,c] and overflow {d}.
     */
    public final V removeArrayEntry(int i) {
        this.checkMutable();
        // Remove the array entry first to be able to delay to getSortedOverflow() as much as possible.
        V result = (V) this.arrayEntries.remove(i).value;

        if (!this.overflow.isEmpty()) {
            final Iterator<java.util.Map.Entry<K, V>> iterator = getSortedOverflow().entrySet().iterator();

            // The TreeMap iterates in ascending order, so its first key exceeds every remaining
            // list key, and appending it keeps the list sorted.
            this.arrayEntries.add(new SmallEntry(this, iterator.next()));
            iterator.remove();
        }

        return result;
    }

    static {
        UNSET = 0;
    }

    public final Iterable<java.util.Map.Entry<K, V>> overflowEntries() {
        // Returns a shared empty iterable rather than the entry set of the empty placeholder.
        return this.overflow.isEmpty() ?
                (Iterable<java.util.Map.Entry<K, V>>) (Iterable) EmptyIterable.INSTANCE : this.overflow.entrySet();
    }

    @Override
    public V get(Object obj) {
        Comparable k = (Comparable)obj;
        int i = this.indexOfKey((K) k);
        if (i >= 0) {
            return (V) this.arrayEntries.get(i).value;
        }
        return (V) this.overflow.get(k);
    }

    @Override
    public int hashCode() {
        int h = 0;

        // Adds the list entries' hashes to the overflow map's hash, which Map defines as the sum
        // of its entry hashes.
        for (int i = 0, sz = this.arraySize(); i < sz; ++i) {
            final java.util.Map.Entry<K, V> entry = this.getEntryAt(i);
            h += entry.hashCode();
        }
        if (this.overflow.size() > 0) {
            h += this.overflow.hashCode();
        }

        return h;
    }

    /**
     * Returns the member overflow as a {@link SortedMap}.
     *
     * @return a {@link SortedMap}, replacing an empty {@link #overflow} with a {@link TreeMap} as necessary.
     */
    @SuppressWarnings("unchecked")
    public final SortedMap<K, V> getSortedOverflow() {
        // Checks mutability because this method may replace the overflow. As a result, even a read
        // through it throws once the map is immutable.
        this.checkMutable();
        // Only the empty placeholder is swapped for a TreeMap. Overflow entries are only added
        // through this method, so a non-empty overflow is already a TreeMap here.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = (java.util.Map<K, V>)new TreeMap();
            this.descendingView = ((TreeMap)this.overflow).descendingMap();
        }
        return (SortedMap<K, V>)this.overflow;
    }

    /**
     * Returns the list index of k, or -(insertionPoint + 1) when k is absent. Example with keys
     * [2,5,9]: k 12 is above 9 and yields -4, meaning insertion point 3. k 5 is found by the
     * search at 1. For k 4 the search ends with lo 1, giving -2.
     */
    public final int indexOfKey(K k) {
        int hi = this.arrayEntries.size() - 1;
        // Check the last entry first, so that keys added in sorted order need no search.
        if (hi >= 0) {
            final int comp = k.compareTo(this.arrayEntries.get(hi).key);
            if (comp == 0) {
                return hi;
            } else if (comp > 0) {
                // Insert the entry at the tail.
                return -(hi + 2);
            }
        }
        int lo = 0;
        while (lo <= hi) {
            final int mid = (lo + hi) / 2;
            final int comp = k.compareTo(this.arrayEntries.get(mid).key);
            if (comp < 0) {
                hi = mid - 1;
            } else if (comp > 0) {
                lo = mid + 1;
            } else {
                return mid;
            }
        }
        return -(lo + 1);
    }

    /**
     * Overwrites in place when the key is in the list. Otherwise it decodes the insertion point:
     * at or past maxSize the entry goes to the overflow, and below that it is inserted into the
     * list after evicting the largest list entry if the list is full. Example with maxSize 2 and
     * list [1,3]: put 2 gets point 1, evicts 3 and gives [1,2], while put 5 gets point 2 and goes
     * to the overflow.
     */
    public final V put(K k, V v) {
        this.checkMutable();
        int i = this.indexOfKey(k);
        if (i >= 0) {
            final SmallEntry entry = this.arrayEntries.get(i);
            entry.map.checkMutable();
            Object oldValue = entry.value;
            entry.value = v;
            return (V) oldValue;
        }
        this.checkMutable();
        // Insert new element in-order in the list if there's space.
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            // Sized to maxSize because eviction keeps the list from growing past it.
            this.arrayEntries = new ArrayList(this.maxSize);
        }
        // Converts indexOfKey's negative result back into the insertion point.
        i = -(i + 1);
        if (i >= this.maxSize) {
            return (V) this.getSortedOverflow().put(k, v);
        }
        if (this.arrayEntries.size() == this.maxSize) {
            // An element is pushed out into the "long tail".
            final SmallEntry lastEntryAsEntry =
                    this.arrayEntries.remove(this.maxSize - 1);
            this.getSortedOverflow().put(lastEntryAsEntry.key, (V)lastEntryAsEntry.value);
        }
        this.arrayEntries.add(i, new SmallEntry(this, k, v));
        return null;
    }

    @Override
    public Object put(final Object o, final Object o2) {
        // The Comparable cast throws ClassCastException for a non-comparable key before any
        // lookup.
        return put((K) (Comparable) o, (V) o2);
    }

    @Override
    public V remove(Object obj) {
        this.checkMutable();
        Comparable k = (Comparable)obj;
        int i = this.indexOfKey((K) k);
        if (i >= 0) {
            return this.removeArrayEntry(i);
        }
        // An empty overflow has nothing to remove, so the placeholder is left untouched.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(k);
    }

    /**
     * Only the overflow and the descending view are wrapped read-only, and the list is left as it
     * is. From then on put, remove, clear, removeArrayEntry and getSortedOverflow throw through
     * checkMutable. Repeated calls do nothing.
     */
    public void makeImmutable() {
        if (!this.immutable) {
            this.overflow = (this.overflow.isEmpty() ?
                    Collections.emptyMap() : Collections.unmodifiableMap(this.overflow));
            this.descendingView = (this.descendingView.isEmpty() ?
                    Collections.emptyMap() : Collections.unmodifiableMap(this.descendingView));
            this.immutable = true;
        }
    }

    @Override
    public int size() {
        final int arraySize = this.arraySize();
        final int overflowSize = this.overflow.size();
        return arraySize + overflowSize;
    }

    /**
     * These delegate to the Map default implementations. compute, merge and the others reach this
     * class's get, put and remove, while forEach and replaceAll walk entrySet.
     */
    public Object compute(final Object o, final BiFunction biFunction) {
        return super.compute(o, biFunction);
    }

    public Object computeIfAbsent(final Object o, final Function function) {
        return super.computeIfAbsent(o, function);
    }

    public Object computeIfPresent(final Object o, final BiFunction biFunction) {
        return super.computeIfPresent(o, biFunction);
    }

    public void forEach(final BiConsumer biConsumer) {
        super.forEach(biConsumer);
    }

    public Object getOrDefault(final Object o, final Object o2) {
        return super.getOrDefault(o, o2);
    }

    public Object merge(final Object o, final Object o2, final BiFunction biFunction) {
        return super.merge(o, o2, biFunction);
    }

    public Object putIfAbsent(final Object o, final Object o2) {
        return super.putIfAbsent(o, o2);
    }

    @Override
    public boolean remove(final Object key, final Object value) {
        return super.remove(key, value);
    }

    @Override
    public Object replace(final Object o, final Object o2) {
        return super.replace(o, o2);
    }

    @Override
    public boolean replace(final Object key, final Object value, final Object newValue) {
        return super.replace(key, value, newValue);
    }

    public void replaceAll(final BiFunction biFunction) {
        super.replaceAll(biFunction);
    }

}
