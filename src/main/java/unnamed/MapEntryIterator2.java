/*
 * Iterator over map entries that forwards hasNext and remove to the wrapped iterator. next returns
 * entries unchanged unless their value is a LazyValue. Callers therefore see those values through
 * the wrapper entry rather than the raw LazyValue.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> iterator;

    public MapEntryIterator2(Iterator<Map.Entry<K, Object>> it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    // Entries whose value is a LazyValue are handed out wrapped in a LazyValueEntry.
    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.iterator.next();
        return entry.getValue() instanceof LazyValue ? new LazyValueEntry(entry, null) : entry;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
