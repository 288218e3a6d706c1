/*
 * Serves as a read-only iterator that fetches one element ahead. hasNext computes the next value,
 * caches it in nextValue and records the outcome in state. next hands out the cached value and
 * resets state so the following hasNext fetches again. The fetch reads from a ring buffer through
 * a RingBuffer$RingIterator view of this same object, and remove always throws.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator<T> implements Iterator<T>, KotlinIterable {
    public IteratorState state = IteratorState.NotReady;
    public T nextValue;

    @Override
    public boolean hasNext() {
        // Failed is set just before a fetch and replaced only when the fetch finishes, so it
        // remains only if a fetch threw; any later call is then refused.
        if (!(this.state != IteratorState.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // ordinal 0 is Ready, ordinal 2 is Done
        int n = this.state.ordinal();
        // Any state other than Ready and Done reaches the fetch below.
        if (n != 0) {
            if (n == 2) return false;
            this.state = IteratorState.Failed;
            RingBuffer$RingIterator iterator = (RingBuffer$RingIterator) this;
            // With count at zero the iterator becomes Done; otherwise the slot at index is cached,
            // index wraps modulo capacity (index 4 with capacity 5 goes to 0) and count drops by
            // one.
            if (iterator.count == 0) {
                iterator.state = IteratorState.Done;
            } else {
                RingBuffer ringBuffer = iterator.this$0;
                Object[] items = ringBuffer.buffer;
                int n2 = iterator.index;
                iterator.nextValue = items[n2];
                iterator.state = IteratorState.Ready;
                iterator.index = (n2 + 1) % ringBuffer.capacity;
                --iterator.count;
            }
            if (this.state != IteratorState.Ready) return false;
        }
        return true;
    }

    @Override
    public T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Going back to NotReady makes the next hasNext fetch a new element instead of reporting
        // the same one again.
        this.state = IteratorState.NotReady;
        return this.nextValue;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
