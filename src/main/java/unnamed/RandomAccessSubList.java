/*
 * A NotifyingList that also carries the RandomAccess marker, so callers who check for it can use
 * indexed access; construction passes straight through.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends NotifyingList implements RandomAccess {
    public RandomAccessSubList(BackingMultimap multimap, Object key, List list, SubCollectionView ancestor) {
        super(multimap, key, list, ancestor);
    }
}
