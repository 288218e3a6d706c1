/*
 * A Map entry tied to one slot of an HG map. It keeps the key read from that slot and the slot
 * index. Values are read or written through the map returned by f() when there is one, and
 * otherwise directly in the map's h array at the cached index, which is rechecked first because
 * the slot may no longer hold this key.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashMapEntry extends OM {
    public final HG map;

    @NullableDecl
    public final Object key;

    public int index;

    public CompactHashMapEntry(HG map, int i) {
        super();

        this.map = map;
        this.key = map.g[i];
        this.index = i;
    }

    // Re-resolves the slot of this entry's key when the backing map has changed.
    public final void refreshIndex() {
        int idx = this.index;
        // The cached slot is reused only when it is not -1, is below size() and still holds an
        // equal key; otherwise the index is replaced by what b returns for the key.
        if (idx == -1 || idx >= this.map.size() || !ParcelUtils.equal(this.key, this.map.g[this.index])) {
            HG hashMap = this.map;
            Object entryKey = this.key;
            Object notFound = HG.n;
            this.index = hashMap.b(entryKey);
        }
    }

    @Override
    @NullableDecl
    public final Object getKey() {
        return this.key;
    }

    @Override
    @NullableDecl
    public final Object getValue() {
        Map delegateOrNull = this.map.f();
        if (delegateOrNull != null) {
            return delegateOrNull.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        return i == -1 ? null : this.map.h[i];
    }

    @Override
    public final Object setValue(Object newValue) {
        Map delegateOrNull = this.map.f();
        if (delegateOrNull != null) {
            return delegateOrNull.put(this.key, newValue);
        }
        refreshIndex();
        int i = this.index;
        // An index of -1 means the key was not found, so the pair is put into the map again and
        // null is returned as the old value.
        if (i == -1) {
            this.map.put(this.key, newValue);
            return null;
        }
        Object oldValue = this.map.h[i];
        this.map.h[this.index] = newValue;
        return oldValue;
    }
}
