/*
 * Guava Ordering that sorts keys by the values they map to in valueMap, compared with
 * valueComparator. Keys absent from the map are compared through whatever get returns for them, so
 * the comparator must accept that.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.Map;

public final class MapValueOrdering extends Ordering {
    public final Comparator valueComparator;
    public final Map valueMap;

    public MapValueOrdering(Comparator comparator, Map map) {
        this.valueComparator = comparator;
        this.valueMap = map;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return this.valueComparator.compare(this.valueMap.get(obj), this.valueMap.get(obj2));
    }
}
