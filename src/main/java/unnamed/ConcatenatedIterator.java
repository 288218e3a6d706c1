/*
 * Iterates over a sequence of iterators as one flat stream, moving on to the next inner iterator
 * whenever the current one runs dry. hasNext does the advancing, next records which inner iterator
 * produced the element, and remove delegates to that recorded iterator.
 */
package unnamed;

import com.google.common.base.Preconditions;

import kotlin.collections.EmptyIterator;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ConcatenatedIterator implements Iterator {
    public final Iterator<? extends Iterator<? extends Object>> iterators;
    public Iterator lastReturned;
    /**
     * Starts as an empty iterator, so the first hasNext call pulls in the first inner iterator.
     */
    public Iterator<? extends Object> current = EmptyIterator.INSTANCE;

    public ConcatenatedIterator(Iterator<? extends Iterator<? extends Object>> it) {
        this.iterators = it;
    }

    @Override
    public boolean hasNext() {
        // Loops past inner iterators that are already empty; e.g. inners [], [], [a] skip two
        // before returning true with current holding the third.
        while (true) {
            Iterator<? extends Object> it = this.current;
            Objects.requireNonNull(it);
            if (it.hasNext()) {
                return true;
            }
            if (!this.iterators.hasNext()) {
                return false;
            }
            this.current = this.iterators.next();
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Iterator lastReturned =
                    this.current;
            // Kept so that remove reaches the iterator that produced this element, even if a later
            // hasNext moves current on.
            this.lastReturned = lastReturned;
            return this.current.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
         // One remove is allowed per next; clearing lastReturned below makes a second call fail
         // this state check.
         Preconditions.checkState(this.lastReturned != null, "no calls to next() since the last call to remove()");
        this.lastReturned.remove();
        this.lastReturned = null;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
