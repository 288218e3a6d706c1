package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LinkedObjectSet implements BoundItemsProvider {
    /**
     * LinkedHashSet keeps insertion order and drops duplicates. getBoundItems returns this live set.
     */
    public final Set<Object> objects = new LinkedHashSet<>();

    @Override
    public Set<Object> getBoundItems() {
        return objects;
    }
}
