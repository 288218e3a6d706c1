/*
 * Base for list iterators that only read. add, remove and set are final and always throw
 * UnsupportedOperationException, so subclasses supply only the navigation methods.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator2 implements ListIterator, Iterator {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // j$.util.Iterator
    public void forEachRemaining(Consumer consumer) {
        // Falls back to the interface default, which feeds each remaining element to the consumer
        // through hasNext and next.
        ListIterator.super.forEachRemaining(consumer);
    }
}
