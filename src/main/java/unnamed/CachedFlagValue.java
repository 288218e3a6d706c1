/*
 * Looks up one flag's string value in a map of loaded values that is shared through the cache. If
 * no map is stored yet, it loads one and stores it under the cache lock. The debug switch instead
 * forces a fresh load on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CachedFlagValue implements ValueProvider2 {
    public final ContentSource flag;
    public final FlagValueCache cache;

    public CachedFlagValue(ContentSource flag, FlagValueCache cache) {
        this.flag = flag;
        this.cache = cache;
    }

    @Override
    public final Object getValue() {
        ContentSource flag = this.flag;
        FlagValueCache cache = this.cache;
        Map<String, String> map;
        // Caching can be switched off for debugging
        if (ContentSource.isFlagEnabled("gms:phenotype:phenotype_flag:debug_disable_caching")) {
            map = cache.loadValues();
        } else {
            map = cache.cachedValues;
        }
        if (map == null) {
            // Double-checked: another thread may have stored the map while this one waited for the
            // lock, so the field is read again before loading.
            synchronized (cache.lock) {
                Map<String, String> map2 = cache.cachedValues;
                if (map2 == null) {
                    map2 = cache.loadValues();
                    cache.cachedValues = map2;
                }
                map = map2;
            }
        }
        // A load that returns null gives an empty map, so the lookup returns null instead of
        // throwing.
        if (map == null) {
            map = Collections.emptyMap();
        }
        return (String) map.get(flag.name);
    }
}
