/*
 * Abstract base for a read-only Map whose subclasses supply get, size and an entry set. The key
 * set, values view and entry set are created lazily and cached in transient fields. The Map
 * mutators throw UnsupportedOperationException, and the default methods delegate to Map's
 * defaults, which reach those throwing mutators whenever they would change the map.
 * ImmutableMapBuilder collects entries in a growing array, and build picks an empty, singleton or
 * regular map by count. Serialization writes a MapSerializedForm of parallel key and value arrays,
 * which rebuilds the map through the builder when read.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableMap2<K, V> implements Map<K, V>, Serializable {
    public static final Map.Entry<?, ?>[] EMPTY_ENTRY_ARRAY = new Map.Entry[0];
    /**
     * Filled on first use and not serialized, so a deserialized map recreates them on demand.
     */
    public transient ImmutableCollection2<Map.Entry<K, V>> entrySetCache;
    public transient ImmutableCollection2<K> keySetCache;
    public transient ImmutableCollection<V> valuesCache;

	public abstract ImmutableCollection2<Map.Entry<K, V>> createEntrySet();

    /**
     * Throws with both clashing entries when valid is false; keyLabel names what clashed in the
     * message.
     */
    public static void checkNoDuplicate(boolean valid, String keyLabel, Map.Entry<?, ?> entry1, Map.Entry<?, ?> entry2) {
        if (!valid) {
            throw new IllegalArgumentException("Multiple entries with same " + keyLabel + ": " + entry1 + " and " + entry2);
        }
    }

    /**
     * Empty maps share EmptyImmutableSet.INSTANCE instead of a view over this map.
     */
    public ImmutableCollection2<K> createKeySet() {
        ImmutableCollection2 keySet;
        if (isEmpty()) {
            int emptyFlag = ImmutableCollection2.EMPTY_FLAG;
            keySet = EmptyImmutableSet.INSTANCE;
        } else {
            keySet = new ImmutableMapKeySet<>(this);
        }
        return keySet;
    }

    @Override  // java.util.Map, j$.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.Map, j$.util.Map
    public boolean containsKey(Object key) {
        // Uses get, so a key mapped to null reports as absent.
        return get(key) != null;
    }

    @Override  // java.util.Map, j$.util.Map
    public boolean containsValue(Object value) {
        return getValues().contains(value);
    }

    public ImmutableCollection2<Map.Entry<K, V>> getEntrySet() {
        ImmutableCollection2<Map.Entry<K, V>> entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = createEntrySet();
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override  // java.util.Map, j$.util.Map
    public Set entrySet() {
        return getEntrySet();
    }

    @Override
    public boolean equals(Object object) {
        Joiner.MapEntryJoiner mapEntryJoiner = MapJoinerDefaults.ENTRY_JOINER;
        boolean equal;
        if (this == object) {
            equal = true;
        } else if (object instanceof Map) {
            Map map = (Map) object;
            // Compares entry sets, so any Map with the same key-value pairs is equal regardless of
            // its class.
            equal = entrySet().equals(map.entrySet());
        } else {
            equal = false;
        }
        return equal;
    }

    /**
     * Lazily maps each entry from the entry set iterator to its key; nothing is copied.
     */
    public DescendingIterator<K> keyIterator() {
        final DescendingIterator<Map.Entry<K, V>> entryIterator = getEntrySet().unmodifiableIterator();
        return new DescendingIterator<K>() {
            @Override
            public boolean hasNext() {
                return entryIterator.hasNext();
            }

            @Override
            public K next() {
                return entryIterator.next().getKey();
            }
        };
    }

    @Override  // java.util.Map, j$.util.Map
    public int hashCode() {
        // Recomputed from all entries on each call; it is not cached.
        return CollectionFactory.hashEntries(getEntrySet());
    }

    public ImmutableCollection2<K> getKeySet() {
        ImmutableCollection2<K> keySet = this.keySetCache;
        if (keySet == null) {
            keySet = createKeySet();
            this.keySetCache = keySet;
        }
        return keySet;
    }

    @Override  // java.util.Map, j$.util.Map
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override  // java.util.Map, j$.util.Map
    public Set keySet() {
        return getKeySet();
    }

    /**
     * False by default because hashCode walks every entry.
     */
    public boolean isHashCodeFast() {
        return false;
    }

    public abstract boolean isPartialView();

    @Override  // java.util.Map, j$.util.Map
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.Map, j$.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.Map, j$.util.Map
    @Deprecated
    public final V remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        Joiner.MapEntryJoiner mapEntryJoiner = MapJoinerDefaults.ENTRY_JOINER;
        int size = size();
        Joiner joiner = JoinerConstants.joiner;
        CollectionFactory.checkNonNegative(size, "size");
        // The initial capacity is eight characters per entry, computed in long and capped at 2^30.
        // For example, 1,000 entries reserve 8,000 characters, and 200,000,000 entries would give
        // 1.6 billion, which is capped to 1,073,741,824.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        Joiner.MapEntryJoiner mapEntryJoiner2 = MapJoinerDefaults.ENTRY_JOINER;
        Objects.requireNonNull(mapEntryJoiner2);
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        try {
            // A StringBuilder never throws IOException, so the checked exception is rethrown as an
            // AssertionError.
            mapEntryJoiner2.appendTo(sb, it);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        sb.append('}');
        return sb.toString();
    }

    public ImmutableCollection<V> getValues() {
        ImmutableCollection<V> values = this.valuesCache;
        if (values == null) {
            values = new MapValues<>(this);
            this.valuesCache = values;
        }
        return values;
    }

    @Override  // java.util.Map, j$.util.Map
    public Collection values() {
        return getValues();
    }

    /**
     * Java serialization writes the MapSerializedForm instead of this object; subclass fields are
     * not written, and readResolve on the form builds a new map.
     */
    public Object writeReplace() {
        return new MapSerializedForm(this);
    }

    /**
     * Appends entries to an array that grows as needed, with size counting the used slots. build
     * sets entriesUsed when the array is exactly full, and regrowing clears it.
     */
    public static class ImmutableMapBuilder<K, V> {
        public ImmutableMapEntry2<K, V>[] entries;
        public int size;
		public boolean entriesUsed;

        @SuppressWarnings("unchecked")
        public ImmutableMapBuilder() {
            // Default capacity is four entries.
            this.entries = (ImmutableMapEntry2<K, V>[]) new ImmutableMapEntry2[4];
            size = 0;
            entriesUsed = false;
        }

        @SuppressWarnings("unchecked")
        public ImmutableMapBuilder(int expectedSize) {
            // A negative expectedSize throws NegativeArraySizeException; zero is allowed and grows
            // on the first put.
            this.entries = (ImmutableMapEntry2<K, V>[]) new ImmutableMapEntry2[expectedSize];
            size = 0;
            entriesUsed = false;
        }

        /**
         * Zero entries return the shared EMPTY map and one entry a SingletonImmutableMap. More
         * entries go to RegularImmutableMap.fromEntryArray with the count and the untrimmed
         * backing array. With the default capacity, four puts set entriesUsed to true, while three
         * leave it false.
         */
        public ImmutableMap2<K, V> build() {
            int size = this.size;
            if (size != 0) {
                if (size != 1) {
                    boolean b;
                    if (size == entries.length) {
                        b = true;
                    } else {
                        b = false;
                    }
                    entriesUsed = b;
                    return RegularImmutableMap.fromEntryArray(size, entries);
                } else {
                    ImmutableMapEntry2<K, V> entry = entries[0];
                    K k = entry.key;
                    V v = entry.value;
                    return new SingletonImmutableMap<>(k, v);
                }
            } else {
                return EmptyImmutableMap.EMPTY;
            }
        }

        public final void ensureCapacity(int minCapacity) {
            ImmutableMapEntry2<K, V>[] entryArray = this.entries;
            // Grows only when needed, to the length chosen by calculateNewCapacity; existing
            // entries are copied over.
            if (minCapacity > entryArray.length) {
                this.entries = (ImmutableMapEntry2<K, V>[]) ArrayUtils.copyOf(
                    entryArray, ImmutableCollection.BuilderBase.calculateNewCapacity(entryArray.length, minCapacity));
                entriesUsed = false;
            }
        }

        public ImmutableMapBuilder<K, V> put2(K key, V value) {
            ensureCapacity(size + 1);
            // Each call appends a new entry with no null or duplicate check here.
            ImmutableMapEntry2<K, V> entry = new ImmutableMapEntry2<K, V>(key, value);
            entries[size++] = entry;
            return this;
        }

        public ImmutableMapBuilder<K, V> putEntry(Map.Entry<? extends K, ? extends V> entry) {
            return put2(entry.getKey(), entry.getValue());
        }

        public ImmutableMapBuilder<K, V> putAllEntries(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
            // Collections pre-size the array once; other iterables grow it entry by entry as puts
            // happen.
            if (entries instanceof Collection) {
                int i = size;
                ensureCapacity(((Collection) entries).size() + i);
            }
            for (Map.Entry<? extends K, ? extends V> entry : entries) {
                putEntry(entry);
            }
            return this;
        }

        public ImmutableMapBuilder<K, V> putAllMap(Map<? extends K, ? extends V> map) {
            return putAllEntries((Iterable<? extends Map.Entry<? extends K, ? extends V>>)map.entrySet());
        }
    }

    /**
     * Subclasses supply entryIterator, and the entry set is a local view that iterates through it
     * and reports this map as its owner.
     */
    public static abstract class IteratorBasedImmutableMap<K, V> extends ImmutableMap2<K, V> {
        @Override
        public ImmutableCollection2<Map.Entry<K, V>> createEntrySet() {
            class EntrySetView extends ImmutableMapEntrySet<K, V> {
                @Override
                public DescendingIterator<Map.Entry<K, V>> unmodifiableIterator() {
                    return IteratorBasedImmutableMap.this.entryIterator();
                }

                @Override
                public ImmutableMap2<K, V> map() {
                    return IteratorBasedImmutableMap.this;
                }
            }
            return new EntrySetView();
        }

        public abstract DescendingIterator<Map.Entry<K, V>> entryIterator();

        @Override
        public Set entrySet() {
            return getEntrySet();
        }

        @Override
        public Set keySet() {
            return getKeySet();
        }

        @Override
        public Collection values() {
            return getValues();
        }
    }

    public static class MapSerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        /**
         * Parallel arrays: keys[i] pairs with values[i].
         */
        public final Object[] keys;
        public final Object[] values;

        public MapSerializedForm(ImmutableMap2<?, ?> map) {
            keys = new Object[map.size()];
            values = new Object[map.size()];
            int i = 0;
            // Filled in entry-set iteration order, and rebuild puts the pairs back in the same
            // order.
            for (Map.Entry<?, ?> entry : map.getEntrySet()) {
                keys[i] = entry.getKey();
                values[i] = entry.getValue();
                i++;
            }
        }

        /**
         * Puts each pair in order, then builds; the result can be a different subclass than the
         * serialized map, for example a singleton for one entry.
         */
        public Object rebuild(ImmutableMapBuilder<Object, Object> builder) {
            int i = 0;
            while (true) {
                Object[] objArr = keys;
                if (i >= objArr.length) {
                    return builder.build();
                }
                builder.put2(objArr[i], values[i]);
                i++;
            }
        }

        public Object readResolve() {
            // The builder is pre-sized to the entry count, so rebuilding never grows its array.
            return rebuild(new ImmutableMapBuilder<>(keys.length));
        }
    }

    /**
     * Map's default reads with get and writes with put. An absent key with a non-null computed
     * value reaches put and throws, while a present key returns its value unchanged.
     */
    @Override  // j$.util.Map
	public Object computeIfAbsent(Object obj, Function function) {
		return Map.super.computeIfAbsent(obj, function);
	}

    @Override  // j$.util.Map
	public Object computeIfPresent(Object obj, BiFunction biFunction) {
		return Map.super.computeIfPresent(obj, biFunction);
	}

    @Override  // j$.util.Map
	public Object compute(Object obj, BiFunction biFunction) {
		return Map.super.compute(obj, biFunction);
	}

    @Override
    public abstract V get(Object paramObject);

    @Override  // j$.util.Map
	public void forEach(BiConsumer biConsumer) {
		// Map's default only reads the entry set, so iteration works on this read-only map.
		Map.super.forEach(biConsumer);
	}

    @Override  // j$.util.Map
	public Object getOrDefault(Object obj, Object obj2) {
		// Returns the default when get yields null and containsKey is false, which for this map
		// means any null lookup.
		return Map.super.getOrDefault(obj, obj2);
	}

    @Override  // j$.util.Map
	public Object merge(Object obj, Object obj2, BiFunction biFunction) {
		return Map.super.merge(obj, obj2, biFunction);
	}

    @Override  // j$.util.Map
	public Object putIfAbsent(Object obj, Object obj2) {
		return Map.super.putIfAbsent(obj, obj2);
	}

    @Override  // j$.util.Map
	public boolean remove(Object obj, Object obj2) {
		// Map's default calls remove(key), and so throws, only when the pair matches; otherwise it
		// returns false.
		return Map.super.remove(obj, obj2);
	}

    @Override  // j$.util.Map
	public Object replace(Object obj, Object obj2) {
		return Map.super.replace(obj, obj2);
	}

    @Override  // j$.util.Map
	public boolean replace(Object obj, Object obj2, Object obj3) {
		return Map.super.replace(obj, obj2, obj3);
	}

    @Override  // j$.util.Map
	public void replaceAll(BiFunction biFunction) {
		Map.super.replaceAll(biFunction);
	}
}
