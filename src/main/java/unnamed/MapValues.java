/*
 * Presents the values of an ImmutableMap2 as an immutable collection without copying them. Size,
 * iteration and the list view all read through the map's entry set, and contains scans the entries
 * for an equal value. Serialization writes a SerializedForm holding the map, and reading it back
 * rebuilds the view from the map's immutableValues.
 */
package unnamed;

import com.google.j2objc.annotations.Weak;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapValues<K, V> extends ImmutableCollection<V> {
    @Weak
    public final ImmutableMap2<K, V> backingMap;

    public MapValues(ImmutableMap2<K, V> map) {
        this.backingMap = map;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public DescendingIterator<V> unmodifiableIterator() {
        return new ValuesIterator(this);
    }

    @Override
    public Iterator<V> iterator() {
        return new ValuesIterator(this);
    }

    @Override
    public boolean contains(Object object) {
        boolean found;
        // Null is never found, so equals is never called on a null receiver.
        if (object == null) {
            found = false;
        } else {
            Iterator iterator = this.backingMap.getEntrySet().unmodifiableIterator();
            int hint = Hints.CAPACITY;
            // index counts the entries passed before a match and becomes -1 when none matches;
            // only whether it ends as -1 is used.
            int index = 0;
            while(true) {
                if (iterator.hasNext()) {
                    if (!object.equals(((Map.Entry)iterator.next()).getValue())) {
                        ++index;
                        continue;
                    }
                    break;
                }
                index = -1;
                break;
            }
            found = index != -1;
        }

        return (found);
    }

    @Override
    public ImmutableList<V> createAsList() {
        // Position i of the list view maps to the value of entry i in the entry-set list, so the
        // list follows the map's entry order.
        ImmutableList entries = this.backingMap.getEntrySet().asImmutableList();
        return new DelegatedImmutableCollection<V>() {
            @Override
            public V get(int index) {
                return (V) ((Map.Entry) entries.get(index)).getValue();
            }

            @Override
            public ImmutableCollection<V> delegate() {
                return MapValues.this;
            }
        };
    }

    @Override
    public boolean isPartialView() {
        // This is a view over part of the map's contents rather than self-contained storage.
        return true;
    }

    @Override
    public Object writeReplace() {
        // Only the map is written, so the view is rebuilt from it on deserialization instead of
        // being serialized itself.
        return new MapValues.SerializedForm<>(this.backingMap);
    }

    public static class SerializedForm<V> implements Serializable {
        private static final long serialVersionUID = 0L;
        public final ImmutableMap2<?, V> map;

        public SerializedForm(ImmutableMap2<?, V> map) {
            this.map = map;
        }

        public Object readResolve() {
            return this.map.immutableValues();
        }
    }
}
