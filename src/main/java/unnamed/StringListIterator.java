/*
 * Read-only list iterator over the owning ReadOnlyStringList. It starts at a given index and
 * passes every move and index query to a ListIterator on the owner's backing list. Every change
 * method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Consumer;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator, Iterator {
    public final ReadOnlyStringList owner;

    public final int startIndex;

    public StringListIterator(ReadOnlyStringList owner, int i) {
        this.owner = owner;
        this.startIndex = i;
        // The start index must lie from 0 to the list size, since List.listIterator rejects
        // anything outside that range.
        this.delegate = owner.list.listIterator(i);
    }

    public ListIterator<String> delegate;

    public final void add(Object obj) {
        // The cast comes first, so a non-String argument raises ClassCastException instead of
        // UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public final Object next() {
        return (String) this.delegate.next();
    }

    /**
     * Delegated, so indexes count from the list start, not from startIndex.
     */
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    public final Object previous() {
        return (String) this.delegate.previous();
    }

    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(Object obj) {
        // As in add, the cast runs before the throw.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        ListIterator.super.forEachRemaining(consumer);
    }
}
