/*
 * Runnable that completes a pending request: it removes the request's key from its owner's pending
 * tasks, then passes the result to the request's callback if one is set.
 */
package unnamed;

public final class CompleteCallbackTask implements Runnable {

    public final TaskBase task;
    public final Object result;

    @Override
    public final void run() {
        TaskBase task = this.task;
        Object result  = this.result;
        PendingRequest request = (PendingRequest) task.listener;
        request.owner.pendingTasks.remove(request.key);
        SyncCallback3 syncCallback = request.callback;
        if (syncCallback != null) {
            syncCallback.onSuccess(result);
        }
    }

    public CompleteCallbackTask(TaskBase task, Object result) {
        this.task = task;
        this.result = result;
    }
}
