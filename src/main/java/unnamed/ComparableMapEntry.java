/*
 * Mutable key/value entry owned by a SortedArrayMap and ordered by its Comparable key. Equality
 * and hash follow the Map.Entry contract, so the entry matches any entry with equal key and value.
 * Changing the value first goes through the owning map's mutability check.
 */
package unnamed;

import java.util.Map;

import java.util.Map;

public final class ComparableMapEntry implements Comparable, Map.Entry, Map.Entry {
    public final Comparable k;
    public Object v;

    public final SortedArrayMap map;

    @Override
    public final int compareTo(Object obj) {
        // Ordering looks only at keys; comparing against another type throws ClassCastException,
        // and a null key throws NullPointerException.
        return this.k.compareTo(((ComparableMapEntry) obj).k);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)obj;
        Comparable x = this.k;
        Object key = entry.getKey();
        if (x != null ? x.equals(key) : key == null) {
            Object y = this.v;
            Object value = entry.getValue();
            if (y != null ? y.equals(value) : value == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.k;
    }

    @Override
    public final Object getValue() {
        return this.v;
    }

    @Override
    public final int hashCode() {
        // Map.Entry hash: the key hash XOR the value hash, with null counting as 0, so the result
        // agrees with other Map.Entry implementations.
        int i = 0;
        Comparable x = this.k;
        int hashCode = x == null ? 0 : x.hashCode();
        Object y2 = this.v;
        if (y2 != null) {
            i = y2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object y) {
        SortedArrayMap owner = this.map;
        int maxSize = SortedArrayMap.maxSize;
        // The owner's checkMutable runs before the value is replaced, so if it throws, the entry
        // keeps its old value.
        owner.checkMutable();
        Object y2 = this.v;
        this.v = y;
        return y2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.k);
        String valueOf2 = String.valueOf(this.v);
        // The first concat argument is the total length of the parts; for example, key "ab" and
        // value "c" give 2 + 1 + 1 = 4 for "ab=c".
        int length = valueOf.length() + 1;
        return GeneralUtils.concat(valueOf2.length() + length, valueOf, "=", valueOf2);
    }

    public ComparableMapEntry(SortedArrayMap sortedArrayMap, Comparable x, Object y) {
        this.map = sortedArrayMap;
        this.k = x;
        this.v = y;
    }

    public ComparableMapEntry(SortedArrayMap sortedArrayMap, Map.Entry entry) {
        this(sortedArrayMap, (Comparable)entry.getKey(), entry.getValue());
    }
}
