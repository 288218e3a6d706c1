/*
 * Delivers the stored task to the dispatcher's listener when run, while holding the dispatcher's
 * lock so that code changing the listener under that lock cannot interleave; with no listener,
 * nothing happens.
 */
package unnamed;

public final class CompletionNotifier implements Runnable {
    public final Task result;
    public final TaskCompletionDispatcher taskHolder;

    public CompletionNotifier(TaskCompletionDispatcher taskCompletionDispatcher, Task task) {
        this.taskHolder = taskCompletionDispatcher;
        this.result = task;
    }

    @Override
    public final void run() {
        synchronized (this.taskHolder.lock) {
            if (this.taskHolder.listener != null) {
                this.taskHolder.listener.onComplete(this.result);
            }
        }
    }
}
