/*
 * Wraps a Runnable for a scheduler and tracks its life in three atomic slots: slot 0 holds the
 * parent TaskRegistry, slot 1 the Future, and slot 2 the running thread. Marker objects record
 * final states: run stores FINISHED, and dispose stores DISPOSED plus a cancel marker. setFuture,
 * run and dispose race through compareAndSet, so the first to swap a slot wins. The registry's
 * delete(this) runs at most once, from whichever of run or dispose swaps the registry out.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScheduledRunnable2 extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, Disposable {

    private static final long serialVersionUID = -6120223772001106981L;

    public static final Object DISPOSED = new Object();
    public static final Object FUTURE_CANCEL = new Object();
    public static final Object FUTURE_INTERRUPT = new Object();
    public static final Object FINISHED = new Object();

    public final Runnable runnable;

    public ScheduledRunnable2(Runnable runnable, TaskRegistry registry) {
        super(3);
        this.runnable = runnable;
        this.lazySet(0, registry);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    /**
     * If dispose already ran, a future that arrives later is cancelled at once, with interruption
     * when FUTURE_INTERRUPT is stored. If run already finished, the future is left alone.
     */
    public void setFuture(Future<?> f) {
        for (; ; ) {
            Object o = get(1);
            if (o == FINISHED) {
                return;
            }
            if (o == FUTURE_CANCEL) {
                f.cancel(false);
                return;
            }
            if (o == FUTURE_INTERRUPT) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(1, o, f)) {
                return;
            }
        }
    }

    @Override
    public void run() {
        Object mark1 = FUTURE_INTERRUPT;
        Object mark2 = FUTURE_CANCEL;
        Object mark3 = DISPOSED;
        Object mark4 = FINISHED;

        // Publishing the running thread lets dispose tell whether it is being called from inside
        // the task.
        lazySet(2, Thread.currentThread());

        try {
            runnable.run();
        } catch (Throwable ex) {
            // Errors go to the global RxJava error handler instead of reaching the executor.
            RxJavaPlugins.onError(ex);
        } finally {
            lazySet(2, null);

            Object o = get(0);
            if (o != mark3) {
                if (compareAndSet(0, o, mark4)) {
                    if (o != null) {
                        ((TaskRegistry) o).delete(this);
                    }
                }
            }
            for (; ; ) {
                o = get(1);
                // A cancel marker that is already stored is kept, so a later setFuture still sees
                // it; any other value becomes FINISHED.
                if (o == mark2 || o == mark1 || compareAndSet(1, o, mark4)) {
                    break;
                }
            }
        }
    }

    @Override
    public void dispose() {
        Object mark1 = FUTURE_INTERRUPT;
        Object mark2 = FUTURE_CANCEL;
        Object mark3 = DISPOSED;
        Object mark4 = FINISHED;

        // first mark the future as cancelled (or interrupted)
        for (; ; ) {
            Object o = get(1);
            if (o == mark4
                    || o == mark1
                    || o == mark2) {
                break;
            }
            // b is true when dispose runs on a thread other than the one executing the task, so
            // the future is cancelled with interruption. From inside the task it cancels without
            // interrupting its own thread.
            boolean b = get(2) != Thread.currentThread();

            if (compareAndSet(1, o, b ? mark1 : mark2)) {
                if (o != null) {
                    ((Future<?>) o).cancel(b);
                }
                break;
            }
        }

        // then remove this task from the registry

        for (; ; ) {
            Object o = get(0);
            // A null registry means there is nothing to remove, so slot 0 is left unchanged.
            if (o == mark4 || o == mark3 || o == null) {
                return;
            }
            if (compareAndSet(0, o, mark3)) {
                ((TaskRegistry) o).delete(this);
                return;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object o = get(0);
        // True once run has finished or dispose has removed the registry. With a null registry,
        // dispose leaves slot 0 alone, so this stays false until run completes.
        return o == DISPOSED || o == FINISHED;
    }
}
