/*
 * Iterator over a ProtoListView that walks the view's wrapped list and refuses removal. Its
 * position and hasNext both come from that wrapped list's own iterator.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;

public final class LazyStringIterator implements Iterator {
    public final ProtoListView list;
    public Iterator<String> delegate;

    public LazyStringIterator(ProtoListView protoListView) {
        this.list = protoListView;
        this.delegate = protoListView.wrapped.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Each element is cast to String on the way out.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal is refused so the wrapped list cannot be changed through the view.
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
