/*
 * Delivers a task failure to its requester. It drops the pending request from its owner's table
 * and, if a callback was given, passes the error on, wrapped as a SyncError unless it already is
 * one.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class FailCallbackTask implements Runnable {
    public final TaskBase task;
    public final Exception error;

    @Override
    public final void run() {
        PendingRequest request = (PendingRequest) task.listener;
        request.owner.pendingTasks.remove(request.key);
        SyncCallback3 syncCallback = request.callback;
        if (syncCallback != null) {
            syncCallback.onError(error instanceof SyncError ? (SyncError) error : new SyncError(error));
        }
    }

    public FailCallbackTask(TaskBase task, Exception error) {
        this.task = task;
        this.error = error;
    }
}
