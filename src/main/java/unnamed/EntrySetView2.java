/*
 * Entry-set view whose size, emptiness and clearing act directly on the backing map. Every method
 * casts this to EntryCollectionView, so a subclass that is not one fails with ClassCastException.
 * removeAll and retainAll try the inherited bulk operation first and fall back to map-level work
 * only on UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class EntrySetView2<K, V> extends AbstractEntrySet<Map.Entry<K, V>> {
    @Override
    public void clear() {
        ((EntryCollectionView)this).map.clear();
    }

    @Override
    public boolean isEmpty() {
        return ((EntryCollectionView)this).map.isEmpty();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // A null collection throws NullPointerException, which is not caught; only
        // UnsupportedOperationException leads to the iterator fallback.
        try {
            Objects.requireNonNull(collection);
            return super.removeAll(collection);
        } catch (UnsupportedOperationException ex) {
            return ParcelUtils.removeAllByIterator(this, collection.iterator());
        }
    }

    @Override
    public abstract boolean contains(Object o);

    @Override
    public boolean retainAll(Collection<?> collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (UnsupportedOperationException ex2) {
            // Falls back to retaining the matching keys on the backing map
            final int size = collection.size();
            // Sizes the key set for the expected count at HashSet's 0.75 load factor: 2 elements
            // give 3 (after checkNonNegative), 12 give 12/0.75+1 = 17, and from 2^30 on the value
            // is capped at Integer.MAX_VALUE to avoid int overflow.
            int initialCapacity;
            if (size < 3) {
                ParcelUtils.checkNonNegative(size, "expectedSize");
                initialCapacity = size + 1;
            } else if (size < 1073741824) {
                initialCapacity = (int)(size / 0.75f + 1.0f);
            } else {
                initialCapacity = Integer.MAX_VALUE;
            }
            final HashSet set = new HashSet(initialCapacity);
            for (final Object o : collection) {
                // An element is cast to Map.Entry only after contains accepts it, so rejected
                // elements are never cast.
                if (this.contains(o)) {
                    set.add(((Map.Entry)o).getKey());
                }
            }
            // Every mapping whose key was not collected is removed; the result reports whether the
            // map changed.
            return ((EntryCollectionView)this).map.keySet().retainAll(set);
        }
    }

    @Override
    public int size() {
        return ((EntryCollectionView)this).map.size();
    }
}
