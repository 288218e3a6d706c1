/*
 * Fetches interactions changed since a given date from the executor's client. On success it wraps
 * the response in a SyncInteractionsTransaction and queues that on the data store. A
 * TaskCompletionCallback bound to this task is passed along, so the task's completion follows the
 * transaction. A network error fails the task with a SyncError that wraps it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.Date;

import party.stella.proto.api.InteractionsResponse;

/**
 * Task that fetches interactions and stores them in the data store.
 */
public class InteractionsSyncTask extends TaskBase<Void, SyncError> {

    public final RequestParams        requestParams;
    public final LegacyMarker                syncStore;

    /**
     * Stays null until execute() runs, which is why cancel() checks it.
     */
    public AsyncRequest<InteractionsResponse> pendingRequest;

    public InteractionsSyncTask(final Date lastSync, final LegacyMarker syncStore) {
        super(null);
        // The request asks for the "toUser" field and is limited by the last sync date.
        this.requestParams = new RequestParams(new String[] {"toUser"}, lastSync);
        this.syncStore = syncStore;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancelling before execute() only cancels the base task.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    @Override
    public void execute() {
        // The returned handle is kept so that cancel() can stop an in-flight request.
        pendingRequest = executor.client.getInteractions(
            requestParams, new AsyncRequest.Callback<InteractionsResponse>() {
            @Override
            public void onSuccess(final InteractionsResponse response) {
                SyncInteractionsTransaction transaction = new SyncInteractionsTransaction(response);

                executor.dataStore.enqueueTransaction(
                    transaction, PassThroughConverter.INSTANCE, new TaskCompletionCallback(InteractionsSyncTask.this));
            }

            @Override
            public void onError(final NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
