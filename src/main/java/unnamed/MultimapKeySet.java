/*
 * Key set view of a MapBasedMultimap, backed by the map from key to value collection. Removing a
 * key clears its collection and lowers the multimap's total by that collection's size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapKeySet extends MapKeySetView {
  public final MapBasedMultimap multimap;

  public MultimapKeySet(final MapBasedMultimap multimap, final Map map) {
    super(map);
    this.multimap = multimap;
  }

  @Override
  public void clear() {
    // Clears through the iterator one key at a time, so each removal goes through the iterator's
    // remove instead of clearing the map directly.
    final Iterator iterator = iterator();
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  @Override
  public boolean containsAll(final Collection collection) {
    return this.map.keySet().containsAll(collection);
  }

  @Override
  public boolean equals(@NullableDecl final Object o) {
    return this == o || this.map.keySet().equals(o);
  }

  @Override
  public int hashCode() {
    return this.map.keySet().hashCode();
  }

  @Override
  public Iterator iterator() {
    final Iterator entries = this.map.entrySet().iterator();
    return new MappingIterator(this, entries);
  }

  @Override
  public boolean remove(final Object key) {
    final Collection collection = (Collection) this.map.remove(key);
    int size;
    if (collection != null) {
      size = collection.size();
      collection.clear();
      MapBasedMultimap.subtractFromSize(this.multimap, size);
    } else {
      size = 0;
    }
    // Example: a key holding 3 values lowers the total by 3 and returns true; an absent key, or
    // one whose collection is empty, returns false.
    return size > 0;
  }
}
