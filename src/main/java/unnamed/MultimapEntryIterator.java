/*
 * Iterates a multimap's backing map and returns each key paired with its value collection as
 * wrapped by the owner. remove drops the whole key, subtracts its collection's size from the
 * owner's total, and empties that collection.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapEntryIterator implements Iterator {
  @NullableDecl public Collection lastCollection;
  public final AsMapView multimap;
  public final Iterator entryIterator;

  public MultimapEntryIterator(AsMapView multimap) {
    this.multimap = multimap;
    entryIterator = multimap.backingMap.entrySet().iterator();
  }

  @Override
  public final boolean hasNext() {
    return entryIterator.hasNext();
  }

  @Override
  public final Object next() {
    Map.Entry entry = (Map.Entry) entryIterator.next();
    // The raw collection is kept, not the wrapper, so remove can read its size and clear it.
    lastCollection = (Collection) entry.getValue();
    AsMapView multimap = this.multimap;
    Object key = entry.getKey();
    Collection collection = multimap.owner.wrapCollection(key, (Collection) entry.getValue());
    return new KeyValueEntry<>(key, collection);
  }

  @Override
  public final void remove() {
    // remove is allowed once for each next(). lastCollection is reset to null after each removal.
    Checks.checkState(lastCollection != null, "no calls to next() since the last call to remove()");
    entryIterator.remove();
    // Subtracting runs before clear because clear would bring the size to zero. Example: a key
    // with 3 values lowers the owner's total by 3.
    MultimapOwner.subtractFromSize(multimap.owner, lastCollection.size());
    lastCollection.clear();
    lastCollection = null;
  }

  @Override
  public void forEachRemaining(Consumer consumer) {
    Iterator.super.forEachRemaining(consumer);
  }
}
