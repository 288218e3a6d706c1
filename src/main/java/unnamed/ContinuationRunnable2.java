/*
 * Runs a continuation on a finished source task and chains the task it returns into the relay's
 * result task. A throwing continuation or a null return fails the result task at once. Otherwise
 * the relay is registered, on the default executor, for the next task's success, failure and
 * cancel.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class ContinuationRunnable2 implements Runnable {

    public final ContinuationRelay relay;
    public final TaskHandle source;

    public ContinuationRunnable2(ContinuationRelay relay, TaskHandle source) {
        this.relay = relay;
        this.source = source;
    }

    @Override
    public final void run() {
        TaskHandle next;
        try {
            next = (TaskHandle) relay.continuation.apply(source);
        } catch (RuntimeExecutionException e) {
            // The wrapper's Exception cause is passed on, so the result task carries the
            // underlying error; a non-Exception cause keeps the wrapper itself.
            if (e.getCause() instanceof Exception) {
                relay.resultTask.fail((Exception) e.getCause());
            } else {
                relay.resultTask.fail(e);
            }
            return;
        } catch (Exception e) {
            relay.resultTask.fail(e);
            return;
        }
        if (next == null) {
            relay.resultTask.fail(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskRunners.DEFAULT_EXECUTOR;
        next.addSuccessListener(executor, relay);
        next.addFailureListener(executor, relay);
        next.addCancelListener(executor, relay);
    }
}
