/*
 * An abstract immutable map whose values views and serialization both go through unwrap(). When
 * serialized, the map is swapped for a SerializedForm, which rebuilds it through a Builder when
 * read back. The Builder picks one of three forms by entry count: the shared empty map, a
 * single-entry map, or a hash map with separate key and value buckets. Null keys or values fail at
 * hashCode, and equal values fail the value-bucket check.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class ImmutableMap extends BaseImmutableMap implements Map {
    @Override
    public ImmutableCollection immutableValues() {
        return unwrap().valuesView();
    }

    @Override
    public Collection values() {
        return unwrap().valuesView();
    }

    public static final class Builder<K, V> extends BaseBuilder<K, V> {
        @Override
        public BaseImmutableMap build() {
            ImmutableMap map;
            int size = this.size;
            // Zero entries reuse the shared EMPTY instance instead of allocating a new map.
            if (size == 0) {
                map = RegularImmutableMap.EMPTY;
            } else if (size != 1) {
                ImmutableEntry<K, V>[] entries = this.entries;
                // True only when the builder's array is exactly full, which is also the only case
                // where that same array becomes the map's entry array below.
                this.entriesUsedDirectly = size == entries.length;
                RegularImmutableMap empty = RegularImmutableMap.EMPTY;
                CollectionFactory.checkPositionIndex(size, entries.length);
                int tableSize = Hashing.tableSize(size, 1.2d);
                int mask = tableSize - 1;
                ImmutableEntry[] keyTable = new ImmutableEntry[tableSize];
                ImmutableEntry[] valueTable = new ImmutableEntry[tableSize];
                ImmutableEntry[] currentEntries = this.entries;
                ImmutableEntry[] entryArray = size == currentEntries.length ? currentEntries : new ImmutableEntry[size];
                int hashCodeSum = 0;
                for (int index = 0; index < size; index++) {
                    ImmutableEntry<K, V>[] builderEntries = this.entries;
                    ImmutableEntry entry = builderEntries[index];
                    K key = (K) builderEntries[index].getKey();
                    V value = (V) builderEntries[index].getValue();
                    CollectionFactory.checkEntryNotNull(key, value);
                    int keyHash = key.hashCode();
                    int valueHash = value.hashCode();
                    // A bucket is smear(hash) & mask; with a table of 8 the mask is 7, so a
                    // smeared hash of 21 (binary 10101) lands in bucket 5.
                    int keyBucket = Hashing.smear(keyHash) & mask;
                    int valueBucket = mask & Hashing.smear(valueHash);
                    ImmutableEntry keyBucketHead = keyTable[keyBucket];
                    ImmutableMapUtil.checkNoConflictInKeyBucket(key, entry, keyBucketHead);
                    ImmutableEntry valueBucketHead = valueTable[valueBucket];
                    // Walks the whole value-bucket chain and fails on any earlier entry whose
                    // value equals this one, so two keys cannot share a value.
                    for (ImmutableEntry bucketEntry = valueBucketHead; bucketEntry != null; bucketEntry = bucketEntry.nextInValueBucket()) {
                        BaseImmutableMap.checkNoConflict(!value.equals(bucketEntry.value), "value", entry, bucketEntry);
                    }
                    // An entry that is first in both of its buckets needs no chain links, so it is
                    // kept if reusable or copied otherwise. Otherwise a ConflictingEntry records
                    // both current bucket heads and becomes the new head of each chain.
                    if (valueBucketHead == null && keyBucketHead == null) {
                        if (!entry.isReusable()) {
                            entry = new ImmutableEntry(key, value);
                        }
                        keyTable[keyBucket] = entry;
                        valueTable[valueBucket] = entry;
                        entryArray[index] = entry;
                        // The hash is the sum over entries of keyHash ^ valueHash, matching
                        // Map.hashCode; for example, key hash 3 and value hash 5 add 6.
                        hashCodeSum += keyHash ^ valueHash;
                    } else {
                        entry = new ImmutableEntry.ConflictingEntry(key, value, keyBucketHead, valueBucketHead);
                        keyTable[keyBucket] = entry;
                        valueTable[valueBucket] = entry;
                        entryArray[index] = entry;
                        hashCodeSum += keyHash ^ valueHash;
                    }
                }
                map = new RegularImmutableMap(keyTable, valueTable, entryArray, mask, hashCodeSum);
            } else {
                ImmutableEntry<K, V>[] entries = this.entries;
                // With exactly one entry, the key and value are read directly and no tables are
                // built.
                K key = (K) ((ImmutableEntry) entries[0]).key;
                V value = (V) ((ImmutableEntry) entries[0]).value;
                map = new SingleEntryImmutableMap(key, value);
            }
            return map;
        }

        /**
         * These overrides delegate to BaseBuilder and return this builder so calls can be chained.
         */
        @Override
        public BaseBuilder put(Object key, Object value) {
            super.put((K) key, (V) value);
            return this;
        }

        @Override
        public BaseBuilder putEntry(Map.Entry entry) {
            super.putEntry(entry);
            return this;
        }

        @Override
        public BaseBuilder putAll(Iterable iterable) {
            super.putAll(iterable);
            return this;
        }

        @Override
        public BaseBuilder putAll(Map map) {
            super.putAll(map);
            return this;
        }
    }

    public static class SerializedForm extends SerializedFormBase {
        private static final long serialVersionUID = 0;

        public SerializedForm(ImmutableMap immutableMap) {
            super(immutableMap);
        }

        @Override
        public Object readResolve() {
            // A fresh builder is handed to createMap, so a deserialized map is rebuilt through the
            // same build path as any other.
            return createMap(new Builder());
        }
    }

    public abstract ImmutableMap unwrap();

    @Override
    public Object writeReplace() {
        // Serialization writes a SerializedForm in place of this map.
        return new SerializedForm(this);
    }
}
