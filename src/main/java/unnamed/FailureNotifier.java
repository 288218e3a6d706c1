/*
 * Reports a failed task: the task is removed from its registry's pending set, then the failure
 * goes to the entry's callback if one is set.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class FailureNotifier implements Runnable {
    public final TaskBase request;
    public final Exception exception;

    public FailureNotifier(TaskBase request, Exception exception) {
        this.request = request;
        this.exception = exception;
    }

    @Override
    public final void run() {
        TaskBase taskRequest = this.request;
        Exception exception = this.exception;

        ListenerEntry listenerEntry = (ListenerEntry) taskRequest.listener;
        // The removal happens even when there is no callback, so the task never stays pending.
        listenerEntry.registry.pending.remove(listenerEntry.task);
        SyncCallback3 callback = listenerEntry.callback;
        if (callback != null) {
            // The cast throws ClassCastException when the exception is not a SyncError.
            callback.onFailure((SyncError) exception);
        }
    }
}
