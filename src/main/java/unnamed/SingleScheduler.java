/*
 * An RxJava Scheduler that runs work on the ScheduledExecutorService held in executorRef, built
 * from a named thread factory or one supplied by the caller. Workers share that executor but track
 * their own tasks in a CompositeDisposable, while direct and periodic scheduling bypass workers.
 * Every path first passes the Runnable through RxJavaPlugins.onSchedule. A
 * RejectedExecutionException is reported to RxJavaPlugins.onError and answered with
 * CompletableHelper.INSTANCE instead of a live task.
 */
package unnamed;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final NamedThreadFactory5 singleFactory;
    public static final ScheduledExecutorService shutdownExecutor;
    /**
     * Set in the constructor and read with get() by createWorker and the direct scheduling
     * methods.
     */
    public final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

    static {
        ScheduledExecutorService shutdown = Executors.newScheduledThreadPool(0);
        shutdownExecutor = shutdown;
        shutdown.shutdown();

        // Reads the thread priority from the rx2.single-priority system property, defaulting to 5,
        // and clamps it to Thread's 1 to 10 range. For example, 0 becomes 1 and 15 becomes 10.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        singleFactory = new NamedThreadFactory5("RxSingleScheduler", priority, true);
    }

    public SingleScheduler() {
        executorRef.lazySet(ExecutorPurger.newScheduledExecutor(singleFactory));
    }

    public static final class SingleWorker extends Scheduler.Worker {
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks = new CompositeDisposable();
        /**
         * Volatile because schedule and dispose may run on different threads.
         */
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            // A disposed worker accepts no new work and hands back the shared CompletableHelper
            // instance.
            if (this.disposed) {
                return CompletableHelper.INSTANCE;
            }

            Runnable onSchedule = RxJavaPlugins.onSchedule(runnable);
            ScheduledRunnable2 scheduledRunnable = new ScheduledRunnable2(onSchedule, tasks);
            // Adding the task before submitting it means a later dispose() reaches it even while
            // submission is in progress.
            tasks.add(scheduledRunnable);

            try {
                // A delay of zero or less submits the task for immediate execution, while a
                // positive delay schedules it.
                Future submit = j <= 0 ? this.executor.submit((Callable) scheduledRunnable) : executor.schedule((Callable<?>) scheduledRunnable, j, timeUnit);
                scheduledRunnable.setFuture(submit);
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, which also disposes every task it added
                // earlier, before the error is reported.
                dispose();
                RxJavaPlugins.onError(e);
                return CompletableHelper.INSTANCE;
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void dispose() {
            // Only the first call has any effect, so calling dispose twice is harmless.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        this.executorRef.lazySet(ExecutorPurger.newScheduledExecutor(threadFactory));
    }

    @Override
    public Worker createWorker() {
        // All workers get the same executor, so disposing a worker disposes its own tasks but
        // leaves the executor running.
        return new SingleWorker(this.executorRef.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        // The task is not tracked by any composite, so the returned Disposable is the only handle
        // to cancel it.
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(RxJavaPlugins.onSchedule(runnable));
        try {
            Future submit = j <= 0 ? this.executorRef.get().submit(scheduledRunnable) : this.executorRef.get().schedule(scheduledRunnable, j, timeUnit);
            scheduledRunnable.setFuture(submit);
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return CompletableHelper.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        Future schedule;
        Runnable onSchedule = RxJavaPlugins.onSchedule(runnable);
        // scheduleAtFixedRate rejects a non-positive period with IllegalArgumentException. In that
        // case a ScheduledDirectTask, which is given the executor, is submitted after the initial
        // delay instead.
        if (j2 <= 0) {
            ScheduledExecutorService scheduledExecutorService = this.executorRef.get();
            ScheduledDirectTask scheduledDirectTask = new ScheduledDirectTask(onSchedule, scheduledExecutorService);
            try {
                if (j <= 0) {
                    schedule = scheduledExecutorService.submit(scheduledDirectTask);
                } else {
                    schedule = scheduledExecutorService.schedule(scheduledDirectTask, j, timeUnit);
                }
                scheduledDirectTask.setFuture(schedule);
                return scheduledDirectTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return CompletableHelper.INSTANCE;
            }
        } else {
            ThreadTrackingTask threadTrackingTask = new ThreadTrackingTask(onSchedule);
            try {
                // The future is attached after scheduling, so the task can be cancelled through
                // the returned Disposable.
                threadTrackingTask.setFuture(this.executorRef.get().scheduleAtFixedRate(threadTrackingTask, j, j2, timeUnit));
                return threadTrackingTask;
            } catch (RejectedExecutionException e2) {
                RxJavaPlugins.onError(e2);
                return CompletableHelper.INSTANCE;
            }
        }
    }

}
