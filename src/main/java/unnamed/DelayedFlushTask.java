/*
 * Adds one activity item to its key's bucket in the shared cache, then either flushes at once or
 * makes sure a delayed flush is pending. Unless the sync policy is explicit-only, more than 100
 * cached events across all buckets triggers an immediate flush and the task returns. Otherwise a
 * flush is scheduled 15 seconds out, unless one is already pending.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedFlushTask implements Runnable {
   public final ActivityKey key;
   public final ActivityItem item;

   public DelayedFlushTask(ActivityKey key, ActivityItem item) {
      this.key = key;
      this.item = item;
   }

   @Override
   public void run() {
      UserActivityCacheHandler cache = ActivityCacheHolder.cache;
      ActivityKey key = this.key;
      ActivityItem item = this.item;
      synchronized(cache) {
         ActivityBucket bucket = cache.getOrCreate(key);
         bucket.add(item);
      }

      if (SyncMode.current() != EventsLogger.SyncPolicy.EXPLICIT_ONLY) {
         int totalSize = 0;

         synchronized(ActivityCacheHolder.cache) {
            // Each bucket is locked while its size is read, and the cache lock is held for the
            // whole count.
            totalSize = 0;

            for (ActivityBucket bucket : ActivityCacheHolder.cache.cacheMap.values()) {
               synchronized(bucket) {
                  totalSize += bucket.events.size();
               }
            }
         }

         if (totalSize > 100) {
            ActivityCacheHolder.flush(FlushReason.EVENT_THRESHOLD);
            return;
         }
      }

      // While a scheduled flush is already pending, nothing new is scheduled.
      if (ActivityCacheHolder.scheduledFlush == null) {
         ActivityCacheHolder.scheduledFlush = ActivityCacheHolder.scheduler.schedule(ActivityCacheHolder.flushTask, 15L, TimeUnit.SECONDS);
      }

   }
}
