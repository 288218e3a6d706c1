/*
 * Presents a map's values as a live collection: size, emptiness, lookup and clear go straight to
 * the backing map, and removals change the map itself. Each removal method first tries the
 * inherited iterator-based path. Only if that throws UnsupportedOperationException does it fall
 * back to finding entries by value and removing their keys.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapValuesView<K, V> extends AbstractCollection<V>
{
    public final Map<K, V> map;
    
    public MapValuesView(final Map<K, V> map) {
        this.map = map;
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(@NullableDecl final Object o) {
        return this.map.containsValue(o);
    }
    
    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
    
    @Override
    public final Iterator<V> iterator() {
        return new IteratorSequence(this.map.entrySet().iterator());
    }
    
    @Override
    public final boolean remove(final Object o) {
        try {
            // AbstractCollection.remove works through iterator().remove(), so this path succeeds
            // only when the wrapped entry iterator supports removal.
            return super.remove(o);
        }
        catch (UnsupportedOperationException ex) {
            for (final Map.Entry<K, V> entry : this.map.entrySet()) {
                if (CommonUtils.safeEquals(o, entry.getValue())) {
                    // Only the first entry with an equal value is removed; returning at once also
                    // stops iterating the entry set after the map has changed.
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public final boolean removeAll(final java.util.Collection<?> c) {
        try {
            // This check sits inside the try, so a null argument raises NullPointerException,
            // which the catch below does not handle.
            Objects.requireNonNull(c);
            return super.removeAll(c);
        }
        catch (UnsupportedOperationException ex) {
            // Keys are gathered first and removed afterwards so the map is not changed while its
            // entry set is iterated; for example, values {a=1, b=2, c=1} with c=[1] removes keys a
            // and c.
            final HashSet<K> set = new HashSet<K>();
            for (final Map.Entry<K, V> entry : this.map.entrySet()) {
                if (c.contains(entry.getValue())) {
                    set.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(set);
        }
    }
    
    @Override
    public final boolean retainAll(final java.util.Collection<?> c) {
        try {
            Objects.requireNonNull(c);
            return super.retainAll(c);
        }
        catch (UnsupportedOperationException ex) {
            // Gathers keys the same way as removeAll, but here the matching keys are the ones
            // kept.
            final HashSet<K> set = new HashSet<K>();
            for (final Map.Entry<K, V> entry : this.map.entrySet()) {
                if (c.contains(entry.getValue())) {
                    set.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(set);
        }
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
}
