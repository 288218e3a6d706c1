/*
 * Read-only ListIterator over the string list of a ProtoListView. Navigation and index queries go
 * straight to an iterator of that list opened at startIndex. add, set and remove throw
 * UnsupportedOperationException. Both directions work, so a caller can walk backwards from
 * startIndex with previous.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Consumer;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, Iterator {
    public final ProtoListView owner;
    public final int startIndex;
    public ListIterator<String> delegate;

    public ReadOnlyListIterator(ProtoListView protoListView, int i) {
        this.owner = protoListView;
        this.startIndex = i;
        // The delegate is opened once, here, at startIndex. Under the List.listIterator contract,
        // an index below 0 or above the list size throws IndexOutOfBoundsException. Example:
        // startIndex 2 on a list of three gives nextIndex 2 and previousIndex 1.
        this.delegate = protoListView.list.listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object o) {
        // The argument is cast to String first, so a value that is not a String fails with
        // ClassCastException before the unsupported-operation error. set behaves the same way.
        String str = (String) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // Uses the interface default, which loops on this wrapper's hasNext and next.
        ListIterator.super.forEachRemaining(consumer);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object o) {
        String str = (String) o;
        throw new UnsupportedOperationException();
    }
}
