/*
 * Stores a multimap as a map from each key to its collection of values, with totalSize counting
 * the values across all collections. put creates a key's collection through createCollection when
 * the key gets its first value. Static helpers let other code change the count directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class MapBackedMultimap<K, V> extends BaseMultimap<K, V> implements Serializable {
    public transient int totalSize;
    public transient Map<K, Collection<V>> map;

    /**
     * The map must start empty, otherwise IllegalArgumentException is thrown, so the starting
     * totalSize of zero matches it.
     */
    public MapBackedMultimap(Map<K, Collection<V>> map) {
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    public static int addToSize(MapBackedMultimap multimap, int delta) {
        return multimap.totalSize += delta;
    }

    /**
     * Returns the count from before the decrement, as postfix -- does, while addToSize and
     * subtractFromSize return the new value.
     */
    public static int decrementSize(MapBackedMultimap multimap) {
        return multimap.totalSize--;
    }

    public static int subtractFromSize(MapBackedMultimap multimap, int delta) {
        return multimap.totalSize -= delta;
    }

    public static int incrementSize(MapBackedMultimap multimap) {
        return multimap.totalSize++;
    }

    @Override
    public boolean put(@NullableDecl K key, @NullableDecl V value) {
        Collection<V> collection = this.map.get(key);
        if (collection == null) {
            Collection<V> createCollection = createCollection();
            // A fresh collection must accept its first value, and the key is stored only after
            // that, so put never leaves an empty collection in the map.
            if (createCollection.add(value)) {
                this.totalSize++;
                this.map.put(key, createCollection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(value)) {
            return false;
        } else {
            this.totalSize++;
            return true;
        }
    }

    public abstract Collection<V> createCollection();

    public abstract Collection<V> wrapCollection(@NullableDecl K key, Collection<V> collection);
}
