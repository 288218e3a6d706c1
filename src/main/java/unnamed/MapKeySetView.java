/*
 * Live key-set view over a CompactMap: every operation forwards to the map, so removing or
 * clearing here changes the map itself. When delegateOrNull() returns a map, iteration and removal
 * go through that map's own key set; otherwise the view works on CompactMap directly through
 * KeyIterator and removeEntry.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySetView extends AbstractSet implements Set {
  public final CompactMap backing;

  public MapKeySetView(final CompactMap backing) {
    super();
    this.backing = backing;
  }

  @Override
  public final void clear() {
    this.backing.clear();
  }

  @Override
  public final boolean contains(final Object key) {
    return this.backing.containsKey(key);
  }

  @Override
  public final Iterator iterator() {
    final CompactMap map;
    map = this.backing;
    final Map delegate = map.delegateOrNull();
    Object keySet;
    if (delegate != null) {
      keySet = delegate.keySet().iterator();
    } else {
      keySet = new KeyIterator(map);
    }
    return (Iterator)keySet;
  }

  @Override
  public final boolean remove(@NullableDecl final Object o) {
    final Map delegate = this.backing.delegateOrNull();
    // removeEntry returns CompactMap.NOT_FOUND when the key is absent, so any other result means a
    // key was removed and true is returned.
    return delegate != null ? delegate.keySet().remove(o) : this.backing.removeEntry(o) != CompactMap.NOT_FOUND;
  }

  @Override
  public final int size() {
    return this.backing.size();
  }
}
