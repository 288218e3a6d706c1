/*
 * Applies the task continuation to a value taken from the source task and forwards the outcome to
 * the continuation's result task. Execution failures, cancellation and a null return each end the
 * result task on their own path. Otherwise the continuation object is registered on the returned
 * task three times with the same executor.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final TaskContinuation continuationTask;
    public final Task sourceTask;

    public ContinuationRunnable(TaskContinuation continuationTask, Task sourceTask) {
        this.continuationTask = continuationTask;
        this.sourceTask = sourceTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Task then;
        try {
            // A RuntimeExecutionException is unwrapped so that its cause reaches the result task
            // when it is an Exception; a non-Exception cause passes the wrapper itself.
            then = this.continuationTask.continuation.a(this.sourceTask.k());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                this.continuationTask.resultTask.q((Exception) e.getCause());
                return;
            }
            this.continuationTask.resultTask.q(e);
            return;
        } catch (CancellationException e) {
            this.continuationTask.resultTask.t();
            return;
        } catch (Exception e) {
            this.continuationTask.resultTask.q(e);
            return;
        }
        // A null return is turned into a NullPointerException on the result task rather than being
        // dereferenced.
        if (then == null) {
            this.continuationTask.resultTask.q(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutors.b;
        then.f(executor, this.continuationTask);
        then.d(executor, this.continuationTask);
        then.a(executor, this.continuationTask);
    }
}
