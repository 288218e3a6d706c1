/*
 * Base for running callables as tasks on a caller-given executor through a shared task queue, with
 * an active count and a closed flag. runTask requires the count to be above zero. It returns an
 * already completed task when the token is already cancelled, and otherwise queues the work and
 * returns the task that the queued work completes.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskRunner<T, S extends Object> {
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final SerialExecutor taskQueue = new SerialExecutor();
    public final AtomicBoolean closed = new AtomicBoolean(false);

    @VisibleForTesting
    @WorkerThread
    public abstract void release() throws MlKitException;

    public Task runTask(Executor executor, Callable callable, CancellationToken cancellationToken) {
        // Fails the state check unless the active count is positive, so whatever raises the count
        // must happen before runTask.
        ParcelUtils.checkState(this.activeCount.get() > 0);
        if (cancellationToken.isCancellationRequested()) {
            // A cancelled token skips the queue entirely, and the callable never runs.
            ImmediateTask immediateTask = new ImmediateTask();
            immediateTask.complete();
            return immediateTask;
        }
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The completion source is tied to a fresh token source, not the caller's token; both are
        // handed to the queued runnables.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.token);
        ExecutorRunnable executorRunnable = new ExecutorRunnable(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        this.taskQueue.execute(executorRunnable, new MlKitTaskRunnable(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource));
        return taskCompletionSource.task;
    }
}
