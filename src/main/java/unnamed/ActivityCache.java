/*
 * Keeps one ActivityStore per ActivityKey in a heap map, locked on the instance; the first request
 * for a key builds a store from the app context's database and preferences.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Caches {@link ActivityStore} instances on heap.
 */
public class ActivityCache {

    public final HashMap<ActivityKey,ActivityStore> cacheMap = new HashMap<>();

    /**
     * SDK initialisation is checked only for a new key, and the store is put back into the map on
     * every call, even when it was found.
     */
    public final synchronized ActivityStore getOrCreate(ActivityKey activityKey) {
        ActivityStore store = cacheMap.get(activityKey);
        if (store == null) {
            HashSet<LoggingBehavior> loggingBehaviors = BillingClientHolder.loggingBehaviors;
            SdkValidator.checkInitialized();
            Context appContext = BillingClientHolder.appContext;
            store = new ActivityStore(DatabaseProvider.get(appContext), PreferencesProvider.get(appContext));
        }
        cacheMap.put(activityKey, store);
        return store;
    }

    /**
     * Returns the map's live key view, not a copy, so later additions show up in it.
     */
    public synchronized Set<ActivityKey> keys() {
        return cacheMap.keySet();
    }
}
