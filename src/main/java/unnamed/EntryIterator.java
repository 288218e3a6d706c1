/*
 * Walks a SortedArrayMap by index through its arrayEntries list first, then through its
 * sortedMap's entry set. The map iterator is created only on first need. remove calls
 * checkMutable, then deletes the last returned entry from whichever of the two parts it came from.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the map's array entries first, then over its sorted map entries.
 */
public final class EntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator mapIterator;
    public final SortedArrayMap map;
    public int index;

    public EntryIterator(SortedArrayMap map, AccessMarker marker) {
        this.map = map;
        // Starts at -1 and is advanced before each array read, so it holds the index of the entry
        // last returned.
        index = -1;
    }

    public final Iterator getMapIterator() {
        if (mapIterator == null) {
            mapIterator = map.sortedMap.entrySet().iterator();
        }
        return mapIterator;
    }

    @Override
    public final boolean hasNext() {
        // The sortedMap emptiness check comes first, so the map iterator is never created for a
        // map with no sorted entries.
        return index + 1 < map.arrayEntries.size()
                || !map.sortedMap.isEmpty() && getMapIterator().hasNext();
    }

    @Override
    public final Object next() {
        canRemove = true;
        if (++index < map.arrayEntries.size()) {
            return (Map.Entry) map.arrayEntries.get(index);
        }
        return (Map.Entry) getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        SortedArrayMap map = this.map;
        int capacity = SortedArrayMap.CAPACITY;
        map.checkMutable();
        // Once index has moved past the array part, the last entry came from the map iterator, so
        // that iterator removes it.
        if (index < this.map.arrayEntries.size()) {
            // The post-decrement moves index back one step, so the next call to next reads the
            // same index again.
            this.map.removeArrayEntry(index--);
            return;
        }
        getMapIterator().remove();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
