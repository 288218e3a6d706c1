/*
 * Runs RxJava Worker tasks on a scheduled executor of its own, built from the given thread
 * factory. Each task passes through RxJavaPlugins.onSchedule, is wrapped in a ScheduledRunnable2,
 * may be registered with a TaskRegistry, and is then submitted at once or after a delay. Disposal
 * works one way only: it sets the flag that blocks later scheduling and shuts the executor down
 * with shutdownNow.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker implements Disposable {
    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        executor = ExecutorPurger.newScheduledExecutor(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable action) {
        // A null unit does no harm here because a zero delay takes the submit path, which never
        // reads the unit.
        return schedule(action, 0, null);
    }

    @Override
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        // Once disposed, the action is never queued, and the shared EmptyDisposable.INSTANCE is
        // returned in place of a task handle.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(action, delayTime, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    /**
     * If parent refuses the task, the wrapper is returned without reaching the executor. If the
     * executor rejects it, the task is removed from parent and the exception goes to
     * RxJavaPlugins.onError, and the returned wrapper has no future set.
     */
    public ScheduledRunnable2 scheduleActual(final Runnable runnable, long delayTime, TimeUnit unit, TaskRegistry parent) {
        Runnable decoratedRunnable = RxJavaPlugins.onSchedule(runnable);

        ScheduledRunnable2 run = new ScheduledRunnable2(decoratedRunnable, parent);

        if (parent != null) {
            if (!parent.add(run)) {
                return run;
            }
        }

        Future<?> future;
        try {
            if (delayTime <= 0) {
                future = executor.submit((Callable<Object>)run);
            } else {
                future = executor.schedule((Callable<Object>)run, delayTime, unit);
            }
            run.setFuture(future);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.remove(run);
            }
            RxJavaPlugins.onError(ex);
        }

        return run;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
