/*
 * Appends a batch of items to the persisted cache index entry for one cache record, creating the
 * entry when absent, then saves the index.
 */
package unnamed;

import io.realm.RealmModel;

public final class CacheAppendRunnable implements Runnable {

    public final RealmModel cache;
    public final CacheEntry items;

    public CacheAppendRunnable(RealmModel cacheRecord, CacheEntry itemInfo) {
        cache = cacheRecord;
        items = itemInfo;
    }

    @Override
    public void run() {
        // Holding the class lock from load through save stops two appends that lock it from losing
        // each other's items.
        synchronized (CacheStore.class) {
            final CacheIndex index = CacheStore.load();
            if (index.entries.containsKey(cache)) {
                index.entries.get(cache).addAll(items.getItems());
            } else {
                index.put(cache, items.getItems());
            }

            // Store the updated index.
            CacheStore.save(index);
        }
    }
}
