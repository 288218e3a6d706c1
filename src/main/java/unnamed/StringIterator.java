/*
 * Iterates over the items of a ProtoCollection, using an iterator taken when this object is
 * created. next passes each string through, and remove always throws
 * UnsupportedOperationException, so the collection cannot be changed through this iterator.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> delegate;
    public final ProtoCollection collection;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public StringIterator(ProtoCollection protoCollection) {
        this.collection = protoCollection;
        this.delegate = protoCollection.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
