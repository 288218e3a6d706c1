/*
 * A list-valued map built on CM: b looks up the key in g, uses a fresh e() collection when absent,
 * and wraps it through f.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class EG extends CM implements UG {
    public EG(Map map) {
        super(map);
    }

    @Override
    public List b(Object key) {
        Collection collection = g.get(key);
        return (List) f(key, collection == null ? e() : collection);
    }

    @Override
    public final Collection f(Object key, Collection collection) {
        List list = (List) collection;
        // Random-access lists get HM and any other list MM, so index-based access keeps its speed.
        return list instanceof RandomAccess ? new HM(this, key, list, null) : new MM(this, key, list, null);
    }
}
