/*
 * Forwards task completion to a listener by posting a CompletionNotifier, built from this
 * dispatcher and the task, onto the given executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher<TResult> implements TaskCompletionHandler<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public CompleteListener<TResult> listener;

    public TaskCompletionDispatcher(@NonNull Executor executor, @NonNull CompleteListener<TResult> listener) {
        super();
        this.executor = executor;
        this.listener = listener;
    }

    @Override public final void onComplete(@NonNull TaskHandle<TResult> task) {
        // The lock covers only the null check: when the listener is null nothing is posted, and
        // the executor call runs outside the lock.
        synchronized(this.lock) {
            if(this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompletionNotifier(this, task));
    }
}
