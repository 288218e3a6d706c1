/*
 * Wraps a map entry iterator so that entries whose value is a LazyField come back wrapped in a
 * LazyFieldEntry2. All other entries, and the hasNext and remove calls, go straight to the
 * delegate.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator4<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> delegate;

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    public EntryIterator4(Iterator<Map.Entry<K, Object>> iterator) {
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        // Only the value's type decides the wrapping; the key plays no part.
        if (entry.getValue() instanceof LazyField) {
            return new LazyFieldEntry2<>(entry, null);
        }
        return entry;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
