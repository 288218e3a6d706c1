/*
 * Entry view of a multimap's map view. Membership checks and iteration use the backing map's
 * entries, and removing an entry drops that key's whole collection from the multimap and lowers
 * the multimap's total size to match.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntryCollectionView extends EntrySetView {

  public final AsMapView map;

  public EntryCollectionView(AsMapView asMapView) {
    this.map = asMapView;
  }

  @Override
  public final boolean contains(Object obj) {
    Collection collection = this.map.backingMap.entrySet();
    Objects.requireNonNull(collection);
    boolean found = false;
    try {
      // A lookup that throws ClassCastException or NullPointerException for an unsupported
      // argument counts as not found.
      found = collection.contains(obj);
    } catch (ClassCastException | NullPointerException e) {}
    return found;
  }

  @Override
  public final Iterator iterator() {
    return new MultimapEntryIterator(this.map);
  }

  @Override
  public final boolean remove(Object obj) {
    if (!contains(obj)) {
      return false;
    }
    Map.Entry entry = (Map.Entry)obj;
    AbstractMapBasedMultimap abstractMapBasedMultimap = this.map.owner;
    Object key = entry.getKey();
    Map map = abstractMapBasedMultimap.map;
    Objects.requireNonNull(map);
    Object removed = null;
    try {
      removed = map.remove(key);
    } catch (ClassCastException | NullPointerException e) {}
    Collection collection2 = (Collection)removed;
    if (collection2 != null) {
      int size = collection2.size();
      // The collection is cleared as well as unmapped, and totalSize drops by its size; for
      // example, a key holding 3 values lowers totalSize by 3.
      collection2.clear();
      abstractMapBasedMultimap.totalSize -= size;
    }
    return true;
  }
}
