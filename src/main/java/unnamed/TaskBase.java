/*
 * Base for asynchronous tasks driven by a status machine: READY, then EXECUTING once started, then
 * SUCCEEDED, FAILED or CANCELLED. Subclasses do their work in the abstract execute() and finish by
 * calling succeed or fail, and the outcome reaches the listener through tasks posted to the main
 * thread. Status is read and changed under the task's monitor, and out-of-order transitions are
 * logged as non-fatal rather than thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;

import java.util.UUID;

public abstract class TaskBase<Result, Error extends Exception> implements CancellableRequest<Result, Error> {
    /**
     * Handler on the main looper, so listener callbacks run on the main thread whichever thread
     * finishes the task.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public enum Status2 {
        READY,
        EXECUTING,
        SUCCEEDED,
        FAILED,
        CANCELLED
    }

    public ResultCallback<Result, Error> listener;
    public DataManager executor;
    /** The executor again, under the name that some tasks read it by. */
    public DataManager dataManager;
    /**
     * The given id, or a random UUID string when the constructor gets null.
     */
    public final String id;
    public final String className = getClass().getSimpleName();
    public Status2 status = Status2.READY;
    public Result result;

    public TaskBase() {
        this(null);
    }

    public TaskBase(String id) {
        if (id == null)
            this.id = UUID.randomUUID().toString();
        else
            this.id = id;
    }

    /**
     * Records the callback and executor under the lock, then calls the subclass execute() outside
     * it, so the lock is not held while subclass work runs.
     */
    @Override
    @CallSuper
    public void execute(DataManager requestProcessor,
                        ResultCallback<Result, Error> callback) {
        synchronized (this) {
            this.listener = callback;
            if (this.status == Status2.CANCELLED) {
                // Cancelled before starting, so drop this task from the executor
                PendingRequest request = (PendingRequest) this.listener;
                // The callback is treated as a PendingRequest, and its key is removed from its
                // owner's pendingTasks; the subclass execute() never runs.
                request.owner.pendingTasks.remove(request.key);
                return;
            }

            // A repeated start is only logged; status still becomes EXECUTING and the work runs
            // again.
            if (this.status != Status2.READY) {
                ViewExtensions.logNonFatal(
                        className,
                        new IllegalStateException(
                                "Cannot start a task that has already been started. Status: " + this.status.name()));
            }

            this.status = Status2.EXECUTING;
            this.executor = requestProcessor;
            this.dataManager = requestProcessor;
        }

        execute();
    }

    public abstract void execute();

    public final synchronized void succeed(Result result) {
        if (this.status == Status2.CANCELLED) {
            // Just ignore this
            return;
        }
        // A late or repeated completion is logged but still applied, so the last succeed or fail
        // wins unless the task was cancelled.
        if (this.status != Status2.EXECUTING) {
            ViewExtensions.logNonFatal(
                    className,
                    new IllegalStateException(
                            "Cannot succeed a task that is not executing. Status: " + this.status.name()));
        }

        this.status = Status2.SUCCEEDED;
        this.result = result;

        if (this.listener != null) {
            // Without a listener the result is only kept in the result field and nothing is
            // posted.
            MAIN_HANDLER.post(new CompleteCallbackTask(this, result));
        }
    }

    public final synchronized void fail(Error e) {
        if (this.status == Status2.CANCELLED) {
            // Just ignore this
            return;
        }

        if (this.status != Status2.EXECUTING) {
            ViewExtensions.logNonFatal(
                    className,
                    new IllegalStateException(
                            "Cannot fail a task that is not executing. Status: " + this.status.name()));
        }

        this.status = Status2.FAILED;

        if (this.listener != null) {
            MAIN_HANDLER.post(new FailCallbackTask(this, e));
        }

        e.getMessage();
    }

    @CallSuper
    @Override
    public synchronized void cancel() {
        // Finished tasks keep their final state; a READY or EXECUTING task becomes CANCELLED,
        // after which succeed and fail return early.
        if (isDone()) {
            return;
        }

        this.status = Status2.CANCELLED;

        if (this.listener != null) {
            // Posting happens only once execute has set a listener; a task cancelled while READY
            // is dropped instead when execute later runs.
            MAIN_HANDLER.post(new RemoveEntryTask(this));
        }
    }

    public final synchronized boolean isCancelled() {
        return this.status == Status2.CANCELLED;
    }

    public final synchronized boolean isFailed() {
        return this.status == Status2.FAILED;
    }

    public final boolean canStart() {
        synchronized (this) {
            // True while READY or EXECUTING, meaning not yet in any final state.
            return isReady() || isExecuting();
        }
    }

    public boolean isDone() {
        synchronized (this) {
            return isSucceeded() || isFailed() || isCancelled();
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    private synchronized boolean isSucceeded() {
        return this.status == Status2.SUCCEEDED;
    }

    private synchronized boolean isReady() {
        return this.status == Status2.READY;
    }

    private synchronized boolean isExecuting() {
        return this.status == Status2.EXECUTING;
    }

}
