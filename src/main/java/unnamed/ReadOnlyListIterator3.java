/*
 * Base for list iterators that allow only traversal. remove, set and add are final and always
 * throw UnsupportedOperationException, so subclasses supply only the navigation methods.
 * forEachRemaining uses the ListIterator default.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator3 implements ListIterator, Iterator {
    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        ListIterator.super.forEachRemaining(consumer);
    }
}
