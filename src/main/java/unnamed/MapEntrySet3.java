/*
 * Presents a SortedArrayMap as a set of Map.Entry objects. Size, clear and iteration go to the
 * map, while add, contains and remove look entries up by key and compare values.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet3 extends AbstractSet {
    public final SortedArrayMap map;

    public MapEntrySet3(final SortedArrayMap map, final MapAccessMarker marker) {
        this.map = map;
    }

    @Override
    public boolean add(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        // An entry already present with an equal value is not inserted again, so add returns
        // false; the key must be Comparable or the cast throws.
        if (!this.contains(entry)) {
            this.map.insertEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object value) {
        final Map.Entry entry = (Map.Entry)value;
        value = this.map.get(entry.getKey());
        final Object value2 = entry.getValue();
        // Values match when both are the same reference, including both null, or when equals says
        // so.
        return value == value2 || (value != null && value.equals(value2));
    }

    @Override
    public Iterator iterator() {
        return new ImmutableMapEntryIterator(this.map, null);
    }

    @Override
    public boolean remove(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
