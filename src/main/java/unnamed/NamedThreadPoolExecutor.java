/*
 * Runs tasks one at a time on a single pooled thread. Once the pool drains, it removes the entry
 * under its name from PoolProvider's shared map of single-thread executors.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedThreadPoolExecutor extends ThreadPoolExecutor {
   @Nullable
   public String poolName;
   @Nullable
   public PoolCallback callback;

   public NamedThreadPoolExecutor() {
      // Core and maximum size are both 1 and the LinkedBlockingQueue is unbounded, so tasks run
      // one by one in submission order.
      super(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new PriorityThreadFactory(10));
   }

   @Override
   public void afterExecute(Runnable r, Throwable t) {
      super.afterExecute(r, t);
      // The thread running afterExecute still counts as active, so a count of at most 1 means no
      // other task is running; removal also needs both callback and poolName set.
      if(this.getActiveCount() <= 1 && this.getQueue().isEmpty() && callback != null && poolName != null)
         PoolProvider.singleThreadPoolExecutorhMap.remove(poolName);
   }
}
