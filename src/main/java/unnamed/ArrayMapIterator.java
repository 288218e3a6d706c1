/*
 * Iterates an ArrayMap2's entries in two phases: first the elements of owner.list by position,
 * then the entries of owner.map. One counter, index, keeps rising through both phases, so an index
 * at or past the list size marks the map phase. remove() must follow a next() and deletes from
 * whichever store gave the last entry.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

public final class ArrayMapIterator implements Iterator {
    public int index;
    public Iterator mapIterator;
    public boolean removable;
    public final ArrayMap2 owner;

    public ArrayMapIterator(ArrayMap2 owner, ArrayMapEntries entries) {
        this.owner = owner;
        this.index = -1;
    }

    /**
     * Created on first use so an owner whose entries all sit in the list never touches the map's
     * entry set; later calls reuse this iterator and keep its position.
     */
    public final Iterator mapIterator() {
        if (this.mapIterator == null) {
            this.mapIterator = this.owner.map.entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < this.owner.list.size() || (!this.owner.map.isEmpty() && mapIterator().hasNext());
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.removable = true;
        int i = this.index + 1;
        this.index = i;
        // Every element, from the list or the map, is cast to Map.Entry. Example: with a list of
        // size 2, indexes 0 and 1 read the list, and index 2 onward reads the map iterator.
        return (Map.Entry) (i < this.owner.list.size() ? this.owner.list.get(this.index) : mapIterator().next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.removable = false;
        this.owner.checkMutable();
        if (this.index < this.owner.list.size()) {
            ArrayMap2 arrayMap = this.owner;
            int i = this.index;
            // Stepping index back one makes the element that removeAt shifts into slot i the one
            // returned by the next call to next().
            this.index = i - 1;
            arrayMap.removeAt(i);
            return;
        }
        mapIterator().remove();
    }
}
