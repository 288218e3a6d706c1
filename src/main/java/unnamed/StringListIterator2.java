/*
 * Read-only ListIterator over a ProtoCollection's string list, starting at the given index.
 * Navigation calls go to the list's own iterator. add, remove and set throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Consumer;

import java.util.ListIterator;

public final class StringListIterator2 implements ListIterator<String>, Iterator {
    public final ProtoCollection outer;
    /**
     * The delegate is positioned at this index once, at construction; the field is not read again.
     */
    public final int index;
    public ListIterator<String> delegate;

    public StringListIterator2(final ProtoCollection collection, int index) {
        this.outer = collection;
        this.index = index;
        // List.listIterator throws IndexOutOfBoundsException when index is outside 0 to size.
        this.delegate = collection.list.listIterator(index);
    }

    @Override
    public final void add(final String o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // Uses the default behaviour, calling next until hasNext is false, so it reads through the
        // delegate.
        ListIterator.super.forEachRemaining(consumer);
    }
}
