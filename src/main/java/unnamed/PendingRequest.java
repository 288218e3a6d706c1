package unnamed;

/**
 * What a task run by DataManager reports to: the DataManager that holds it under key while it runs,
 * and the caller's callback. CompleteCallbackTask, FailCallbackTask and RemoveEntryTask drop the task
 * from the DataManager when it ends.
 */
public final class PendingRequest<R, E extends Exception> implements CancellableRequest.ResultCallback<R, E> {
    public final DataManager owner;
    public final String key;
    public final SyncCallback3<R> callback;

    public PendingRequest(DataManager owner, String key, SyncCallback3<R> callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }
}
