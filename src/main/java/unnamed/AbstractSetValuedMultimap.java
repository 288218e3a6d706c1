/*
 * Multimap base whose asMap view is built once over backingMap and cached in asMapView, as a
 * sorted view when the backing map is a SortedMap. getOrCreateValues looks up the key's stored
 * collection, or makes a new one with createCollection, and wraps it for that key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractSetValuedMultimap extends MapBackedMultimap implements MultiValueMap {

    private static final long serialVersionUID = 7431625294878419160L;

    public AbstractSetValuedMultimap(final Map map) {
        super(map);
    }

    @Override
    public Map asMap() {
        Map map = asMapView;
        if (map == null) {
            if (backingMap instanceof SortedMap) {
                // The view is chosen once, from the map's type when asMap is first called.
                map = new MapBackedMultimap.SortedMapView((SortedMap) backingMap);
            } else {
                map = new MapBackedMultimap.MapView(backingMap);
            }
            asMapView = map;
        }
        return map;
    }

    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    @SuppressWarnings("unchecked")
    public Collection getOrCreateValues(Object key) {
        Collection collection = (Collection) backingMap.get(key);
        // A new collection is only wrapped here and not put into backingMap; the cast to Set
        // throws ClassCastException if wrapCollection returns anything else.
        return (Set) wrapCollection(key, collection == null ? createCollection() : collection);
    }
}
