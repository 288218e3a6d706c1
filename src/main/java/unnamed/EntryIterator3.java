/*
 * Wraps a map-entry iterator and hands entries straight through, except that each entry whose
 * value is a LazyValue is returned inside a LazyValueEntry built from it. Removal and the
 * end-of-iteration check go to the wrapped iterator.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

/* Iterates map entries, wrapping entries whose value is lazy. */
public final class EntryIterator3<K> implements Iterator {

    /**
     * The source iterator; remove acts on it, so removals reach the backing map.
     */
    public Iterator<Map.Entry<K, Object>> iterator;

    public EntryIterator3(Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    /**
     * Only the value's type decides the wrapping; the key plays no part.
     */
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.iterator.next();
        Object value = entry.getValue();
        if (value instanceof LazyValue) {
            return new LazyValueEntry<>(entry, null);
        }
        return entry;
    }

    public final void remove() {
        this.iterator.remove();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
