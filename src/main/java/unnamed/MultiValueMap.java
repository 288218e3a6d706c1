package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A map with one key pointing to a collection of values.
 */
public interface MultiValueMap<K, V> {
    /**
     * Returns this map as a map from a key to a Collection of values.
     */
    Map<K, Collection<V>> asMap();
}
