/*
 * Walks a descriptor's elements in order by counting down from c() to zero. Each next call fetches
 * d at position c() minus the remaining count, so the first call asks for position 0.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;

public final class DescriptorIterator implements Iterator, KotlinIterable {
    public final SerialDescriptorIterable iterable;
    public int index;

    public DescriptorIterator(SerialDescriptorIterable iterable) {
        this.iterable = iterable;
        // index holds how many elements are still to be returned.
        this.index = this.iterable.descriptor.c();
    }

    @Override
    public boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public Object next() {
        // Post-decrement drives the order: with c() equal to 3, successive calls pass 0, 1 and 2.
        // c() is read again on each call, so the count must not change during iteration.
        return this.iterable.descriptor.d(this.iterable.descriptor.c() - this.index--);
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
