/*
 * Immutable hash map built once from an entry array. entries keeps insertion order for iteration
 * and size, while table holds per-bucket chains linked through nextInKeyBucket for lookups. A
 * bucket index is the smeared key hash ANDed with mask, which is the table length minus one. Keys
 * and values must be non-null and keys unique; fromEntryArray checks both while filling the table.
 */
package unnamed;

import java.util.Map;

public final class RegularImmutableMap<K, V> extends ImmutableMap2<K, V> {
    private static final long serialVersionUID = 0;
    public final transient Map.Entry<K, V>[] entries;
    public final transient int mask;
    public final transient ImmutableMapEntry2<K, V>[] table;

    public RegularImmutableMap(Map.Entry<K, V>[] entryArr, ImmutableMapEntry2<K, V>[] immutableMapEntryArr, int i) {
        this.entries = entryArr;
        this.table = immutableMapEntryArr;
        this.mask = i;
    }

    public static void checkNoCollision(Object obj, Map.Entry<?, ?> entry, ImmutableMapEntry2<?, ?> immutableMapEntry) {
        while (immutableMapEntry != null) {
            ImmutableMap2.checkNoDuplicate(!obj.equals(immutableMapEntry.key), "key", entry, immutableMapEntry);
            immutableMapEntry = immutableMapEntry.nextInKeyBucket();
        }
    }

    /**
     * Uses the first i entries of entryArr. When i equals the array length, the caller's array is
     * reused and its slots are overwritten with the built entries, so callers must not rely on its
     * old contents afterwards.
     */
    public static <K, V> RegularImmutableMap<K, V> fromEntryArray(int i, Map.Entry<K, V>[] entryArr) {
        Object key;
        Object value;
        ParcelUtils.checkPositionIndex(i, entryArr.length);
        Map.Entry[] immutableMapEntry2Arr = i == entryArr.length ? entryArr : new ImmutableMapEntry2[i];
        int iA = HashUtil.tableSize(i, 1.2d);
        ImmutableMapEntry2[] immutableMapEntryArr = new ImmutableMapEntry2[iA];
        // For example, a table length of 8 gives mask 7, and a smeared hash of 13 lands in bucket
        // 13 & 7 = 5.
        int i2 = iA - 1;
        for (int i3 = 0; i3 < i; i3++) {
            Map.Entry<K, V> entry = entryArr[i3];
            key = entry.getKey();
            value = entry.getValue();
            ParcelUtils.checkEntryNotNull(key, value);
            int iB = HashUtil.smear(key.hashCode()) & i2;
            ImmutableMapEntry2 immutableMapEntry2 = immutableMapEntryArr[iB];
            ImmutableMapEntry2 entry2 = null;
            // An empty bucket can take a terminal entry, so an entry that reports itself reusable
            // is kept as it is. A bucket that already has a head needs a new NonterminalEntry
            // linked to the old head, which puts the newest key first in the chain.
            if (immutableMapEntry2 == null) {
                boolean z = entry instanceof ImmutableMapEntry2;
                if (z) {
                    ImmutableMapEntry2 immutableMapEntry22 = (ImmutableMapEntry2) entry;
                    if (immutableMapEntry22.isReusable()) {
                        entry2 = immutableMapEntry22;
                    }
                }
                if (entry2 == null) {
                    entry2 = new ImmutableMapEntry2(key, value);
                }
            } else {
                entry2 = new ImmutableMapEntry2.NonterminalEntry(key, value, immutableMapEntry2);
            }
            immutableMapEntryArr[iB] = entry2;
            immutableMapEntry2Arr[i3] = entry2;
            // The new key is compared with every key already in the bucket's chain;
            // checkNoDuplicate receives false when one of them is equal.
            checkNoCollision(key, entry2, immutableMapEntry2);
        }
        return new RegularImmutableMap(immutableMapEntry2Arr, immutableMapEntryArr, i2);
    }

    public static <V> V lookup(Object obj, ImmutableMapEntry2<?, V>[] immutableMapEntryArr, int i) {
        // A null key finds nothing instead of throwing, since no stored key can be null.
        if (obj == null) {
            return null;
        }
        for (ImmutableMapEntry2<?, V> next = immutableMapEntryArr[i & HashUtil.smear(obj.hashCode())]; next != null; next = next.nextInKeyBucket()) {
            if (obj.equals(next.key)) {
                return next.value;
            }
        }
        return null;
    }

    @Override // unnamed.ImmutableMap2
    public ImmutableCollection2<Map.Entry<K, V>> createEntrySet() {
        return new ImmutableCollections.RegularEntrySet<>(this, this.entries);
    }

    @Override // unnamed.ImmutableMap2, java.util.Map
    public V get(Object obj) {
        return (V) lookup(obj, this.table, this.mask);
    }

    @Override // unnamed.ImmutableMap2
    public boolean isHashCodeFast() {
        return false;
    }

    @Override // java.util.Map
    public int size() {
        return this.entries.length;
    }
}
