/*
 * Caches a read-only copy of mutable made on the first getSnapshot call. Later writes to mutable
 * never reach it, and because the method is synchronized only one copy is built.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyUnmodifiableMap {
    public final Map<String, String> mutable = new HashMap<>();
    public Map<String, String> unmodifiable;

    public synchronized Map<String, String> getSnapshot() {
        if (unmodifiable == null) {
            unmodifiable = Collections.unmodifiableMap(new HashMap<String, String>(mutable));
        }
        return unmodifiable;
    }
}
