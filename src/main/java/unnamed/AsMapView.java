/*
 * Presents a multimap as a map from each key to its collection of values. Reads go straight to
 * backingMap. Removals also keep the owner's size count in step with the values dropped.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AsMapView extends AbstractMapView {

    public final MapBackedMultimap owner;
    public final transient Map backingMap;

    public AsMapView(MapBackedMultimap multimap, Map map) {
        this.owner = multimap;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        // When the view covers the owner's whole map, it is cleared in one pass and the size reset
        // to zero. Otherwise entries are removed one by one through MultimapEntryIterator.
        if (this.backingMap == this.owner.map) {
            // Each value collection is emptied before the map itself is cleared. Any other
            // reference to one of those collection objects therefore sees it empty too.
            for (Collection collection : (Collection<Collection>) this.owner.map.values()) {
                collection.clear();
            }
            this.owner.map.clear();
            this.owner.size = 0;
            return;
        }
        MultimapEntryIterator iterator = new MultimapEntryIterator(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.backingMap;
        Objects.requireNonNull(map);
        boolean contains = false;
        // Keys the backing map rejects count as absent
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contains;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // Equality and hashCode both delegate to backingMap. The view therefore equals any map
        // holding the same key-to-collection pairs.
        return this == obj || this.backingMap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.backingMap;
        Objects.requireNonNull(map);
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        // Absent or rejected keys give null. A found collection is handed out through
        // owner.wrapCollection together with its key, not as the raw collection.
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        return this.owner.wrapCollection(obj, collection);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        MapBackedMultimap owner = this.owner;
        Set keySet = owner.cachedKeySet;
        // The key set is built once, cached on the owner and reused by later calls. It is built
        // over the owner's whole map rather than this view's backingMap.
        if (keySet == null) {
            keySet = new KeySetView(owner, owner.map);
            owner.cachedKeySet = keySet;
        }
        return keySet;
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        // The removed values are copied into a fresh collection that is returned to the caller.
        // The owner's size drops by their count, and the original is emptied. For example, a key
        // with three values lowers the size by three.
        Collection createCollection = this.owner.createCollection();
        createCollection.addAll(collection);
        MapBackedMultimap.subtractFromSize(this.owner, collection.size());
        collection.clear();
        return createCollection;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }
}
