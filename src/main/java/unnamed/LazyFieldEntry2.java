/*
 * Map entry view over an entry of lazy field holders. getKey passes through to the wrapped entry.
 * setValue stores a new RowData in the holder and returns the RowData held before.
 */
package unnamed;

import java.util.Map;

import java.util.Map;

public final class LazyFieldEntry2<K> implements Map.Entry<K, Object>, Map.Entry {
    public Map.Entry<K, Sw> entry;

    public LazyFieldEntry2(Map.Entry entry, RegistryHolder extensionRegistry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        Sw value = this.entry.getValue();
        // A missing holder reads as null.
        if (value == null) {
            return null;
        }
        int flag = Sw.c;
        throw new NoSuchMethodError();
    }

    @Override
    public final Object setValue(Object valueref) {
        // Any value that is not a RowData, null included, is rejected before the holder is
        // touched.
        if (!(valueref instanceof RowData)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        Ww field = this.entry.getValue();
        RowData newValue = (RowData) valueref;
        RowData previous = field.a;
        field.b = null;
        field.a = newValue;
        return previous;
    }
}
