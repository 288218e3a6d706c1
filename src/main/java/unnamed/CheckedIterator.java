/*
 * Wraps an iterator over the collection held by a WrappedValues owner. Before each hasNext and
 * next call, it refreshes the owner and throws ConcurrentModificationException if the owner no
 * longer holds the same collection instance. A removal goes through the delegate, then decrements
 * the size kept on the owner's map through MapBackedMultimap, and finally lets the owner remove
 * itself if it is now empty.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CheckedIterator implements Iterator {
    public final WrappedValues owner;
    public final Collection collection;
    public final Iterator delegate;

    public CheckedIterator(WrappedValues km) {
        this.owner = km;
        Collection collection = km.values;
        this.collection = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public final void checkForComodification() {
        // Refresh runs before the comparison so that the owner's current collection is what gets
        // compared. The test is by reference, so this check detects only a replaced collection,
        // not in-place changes.
        this.owner.refresh();
        if (this.owner.values != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override
    public void remove() {
        // The delegate removes first, so the shared size is decremented only when that removal did
        // not throw.
        this.delegate.remove();
        MapBackedMultimap.decrementSize(this.owner.map);
        this.owner.removeIfEmpty();
    }

    /**
     * A caller-supplied iterator becomes the delegate, while the owner's current collection is
     * recorded for later identity checks.
     */
    public CheckedIterator(WrappedValues km, Iterator it) {
        this.owner = km;
        this.collection = km.values;
        this.delegate = it;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
