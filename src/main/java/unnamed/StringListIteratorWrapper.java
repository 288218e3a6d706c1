/*
 * A read-only `ListIterator` over the owner's backing list, starting at the given index.
 * Navigation is delegated to the backing list's iterator, and every mutating method throws
 * `UnsupportedOperationException`.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Consumer;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator, Iterator {
    public final int startIndex;
    public ListIterator<String> delegate;
    public final ReadOnlyStringList owner;

    public StringListIteratorWrapper(ReadOnlyStringList owner, int startIndex) {
        this.owner = owner;
        this.startIndex = startIndex;
        // The iterator starts at `startIndex` of the whole list, so indices are not relative. With
        // `startIndex` 2, the first `nextIndex()` returns 2.
        this.delegate = owner.delegate.listIterator(startIndex);
    }

    @Override // j$.util.Iterator
    public void forEachRemaining(Consumer consumer) {
        // The interface default calls `next` until `hasNext` is false, so it goes through the
        // delegate too.
        ListIterator.super.forEachRemaining(consumer);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        // All three mutators throw before touching the delegate, so the owner's backing list is
        // never changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
