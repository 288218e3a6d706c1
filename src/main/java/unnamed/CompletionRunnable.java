/*
 * When run, passes a Task to its item callback, skipping any task already marked released.
 */
package unnamed;

import java.util.Objects;

public final class CompletionRunnable implements Runnable {
    public final Task target;

    @Override
    public final void run() {
        Task task = this.target;
        if (!task.released) {
            TaskCallbacks.ItemCallback itemCallback = task.callback;
            // An unreleased task whose callback is null throws NullPointerException here.
            Objects.requireNonNull(itemCallback);
            itemCallback.accept(task);
        }
    }

    public CompletionRunnable(Task task) {
        this.target = task;
    }
}
