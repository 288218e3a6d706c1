/*
 * Collection view over the HG passed in. size and clear are forwarded to it, so the view tracks it
 * and can empty it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView2 extends AbstractCollection {
    public final HG map;

    public MapValuesView2(HG hg) {
        this.map = hg;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final Iterator iterator() {
        HG hg = this.map;
        // If hg.f() yields a non-null Map, iteration uses that map's values. Otherwise an
        // ArrayValueView over the same HG is returned.
        Map delegate = hg.f();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        return new ArrayValueView(hg);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
