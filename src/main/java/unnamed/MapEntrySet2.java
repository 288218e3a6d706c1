/*
 * Presents an ObjectMap as a set of Map.Entry values, reading and writing straight through to the
 * map. contains looks up the entry's key and compares the stored value with the entry's value. add
 * and remove call contains first and change the map only when that answer calls for it. Iteration
 * walks the map through MapEntryIterator, and size is the map's size.
 */
package unnamed;

import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet2 extends AbstractSet implements Set {
    public final ObjectMap backingMap;

    public MapEntrySet2(ObjectMap objectMap, ImmutableListMap iterable) {
        this.backingMap = objectMap;
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public boolean add(Object entry) {
        Map.Entry objectEntry = (Map.Entry)entry;
        // Returns false when the map already holds an equal value for the key, and the map is left
        // unchanged.
        if (!this.contains(objectEntry)) {
            // Keys must be Comparable, or this cast throws ClassCastException.
            this.backingMap.insert((Comparable) objectEntry.getKey(), objectEntry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object entry) {
        Object value = this.backingMap.get(((Map.Entry)entry).getKey());
        Object value1 = ((Map.Entry)entry).getValue();
        // The reference check covers two nulls; otherwise the stored value's equals decides.
        return value == value1 || (value != null && value.equals(value1));
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.backingMap, null);
    }

    @Override
    public boolean remove(Object entry) {
        Map.Entry objectEntry = (Map.Entry)entry;
        // A key is removed only when its current value matches the entry's, so an entry with a
        // stale value leaves the map untouched.
        if (this.contains(objectEntry)) {
            this.backingMap.remove(objectEntry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Stream parallelStream() {
        return super.parallelStream();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public Spliterator spliterator() {
        return super.spliterator();
    }

    @Override
    public Stream stream() {
        return super.stream();
    }
}
