/*
 * Runs tasks on a WorkScheduler built from pool sizes, a keep-alive time and a name. When the
 * scheduler rejects a task, it falls back to FallbackExecutor. The two dispatch paths differ only
 * in the flags they pass to WorkScheduler.dispatch and in the fallback method they call.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public class BlockingDispatcher extends KeyedCloseable {

    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public WorkScheduler scheduler;

    public BlockingDispatcher(int i, int i2, String str, int i3) {
        super();
        // Bits of i3 select the default value for the matching argument.
        int core = (i3 & 1) != 0 ? SchedulerDefaults.corePoolSize : i;
        int max = (i3 & 2) != 0 ? SchedulerDefaults.maxPoolSize : i2;
        long keepAlive = SchedulerDefaults.idleWorkerKeepAliveNs;
        String name = (i3 & 4) != 0 ? "DefaultDispatcher" : str;
        this.corePoolSize = core;
        this.maxPoolSize = max;
        this.idleWorkerKeepAliveNs = keepAlive;
        this.schedulerName = name;
        this.scheduler = new WorkScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    public void dispatch(DispatchContext context, Runnable runnable) {
        try {
            WorkScheduler.dispatch(this.scheduler, runnable, null, false, 6);
        } catch (RejectedExecutionException unused) {
            // A rejected task is not dropped; it is queued on the fallback executor instead.
            FallbackExecutor.INSTANCE.enqueue(runnable);
        }
    }

    @Override
    public void dispatchYield(DispatchContext context, Runnable runnable) {
        try {
            WorkScheduler.dispatch(this.scheduler, runnable, null, true, 2);
        } catch (RejectedExecutionException unused) {
            // The yielding path keeps the same rule and hands the rejected task to the fallback's
            // own yield dispatch.
            FallbackExecutor.INSTANCE.dispatchYield(context, runnable);
        }
    }
}
