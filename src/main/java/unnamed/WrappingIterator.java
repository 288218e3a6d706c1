/*
 * Iterates map entries from a delegate and returns each one unchanged, except that an entry whose
 * value is a LazyField2 is wrapped in a LazyFieldEntry. hasNext and remove go straight to the
 * delegate, so removal follows its rules.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

public final class WrappingIterator<K> implements Iterator {

    public Iterator<Map.Entry<K, Object>> delegate;

    public WrappingIterator(Iterator<Map.Entry<K, Object>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry delegateEntry = this.delegate.next();
        if (delegateEntry.getValue() instanceof LazyField2) {
            // The wrapper is built on each call, so every next over a lazy entry returns a new
            // LazyFieldEntry object.
            return new LazyFieldEntry<>(delegateEntry, null);
        }
        return delegateEntry;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
