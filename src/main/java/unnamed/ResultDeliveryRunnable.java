/*
 * Passes a task's outcome to the listener stored in a CompletionListenerHolder. The listener is
 * read and called while holding the holder's lock, so code that synchronizes on that lock cannot
 * interleave. A null listener means nothing is delivered.
 */
package unnamed;

public final class ResultDeliveryRunnable implements Runnable {
    public final CompletionListenerHolder result;
    public final PendingTask task;

    public ResultDeliveryRunnable(CompletionListenerHolder holder, PendingTask task2) {
        this.result = holder;
        this.task = task2;
    }

    @Override
    public final void run() {
        synchronized (this.result.lock) {
            TaskListener listener = this.result.listener;
            if (listener != null) {
                listener.onTaskFinished(this.task.getOutcome());
            }
        }
    }
}
