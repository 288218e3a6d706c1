package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 *
 * Multimap that uses List for underlying value
 */
public class ListMultimap implements Serializable {

    /**
     * Must equal the SerializedForm value for streams written by either class to stay compatible.
     */
    private static final long serialVersionUID = 20160629001L;

    public HashMap<MapKey, List<MapValue>> entries;

    public ListMultimap() {
        this.entries = new HashMap<MapKey, List<MapValue>>();
    }

    /**
     * An existing list is extended in place with addAll, so the list first stored under a key is
     * the one that grows.
     */
    public void put(MapKey key, List<MapValue> value) {
        if (!this.entries.containsKey(key)) {
            this.entries.put(key, value);
        } else {
            this.entries.get(key).addAll(value);
        }
    }


    /**
     * Copies the key-to-list mappings into a new map; the lists themselves are shared.
     */
    public ListMultimap(HashMap<MapKey, List<MapValue>> entries) {
        this.entries = new HashMap<MapKey, List<MapValue>>();
        this.entries.putAll(entries);
    }

    // Serializes the entries through SerializedForm instead of this object
    private Object writeReplace() {
        return new SerializedForm(entries);
    }

    // Serialized form of the multimap; readResolve rebuilds a ListMultimap from it.
    public static class SerializedForm implements Serializable {
        private static final long serialVersionUID = 20160629001L;

        public final HashMap<MapKey, List<MapValue>> entries;

        public SerializedForm(HashMap<MapKey, List<MapValue>> entries) {
            this.entries = entries;
        }

        private Object readResolve() {
            return new ListMultimap(entries);
        }
    }
}
