/*
 * Task that sends a CancelInviteRequest for the two ids and, once the server accepts it, enqueues
 * a MarkInvitesSeenTask transaction for the same ids. The task completes from the transaction
 * callback through DataStoreCallbackAdapter, not from the network callback. A network error fails
 * it with a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public class NetworkSyncTask extends TaskBase<Void, SyncError> {
    public final String primaryId;
    public final String secondaryId;
    public final CancelInviteRequest request;
    /**
     * Set by execute and read by cancel, so an in-flight request can be aborted.
     */
    public AsyncRequest call;

    public NetworkSyncTask(final String primaryId, final String secondaryId) {
        super(null);
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.request = new CancelInviteRequest(primaryId, secondaryId);
    }

    @Override
    public synchronized void cancel() {
        // The local copy keeps the null check and the cancel on the same reference.
        final AsyncRequest call = this.call;
        if (null != call) {
            call.cancel();
        }
        // The network call is cancelled before the base cancel runs.
        super.cancel();
    }

    @Override
    public void execute() {
        this.call = this.executor.apiClient.execute(request, new AsyncRequest.Callback() {
            @Override
            public void onSuccess(final Object response) {
                NetworkSyncTask.this.executor.dataStore.enqueueTransaction(
                        new MarkInvitesSeenTask(NetworkSyncTask.this.primaryId, NetworkSyncTask.this.secondaryId),
                        PassThroughConverter.INSTANCE,
                        new DataStoreCallbackAdapter(NetworkSyncTask.this));
            }

            @Override
            public void onError(final NetworkError error) {
                NetworkSyncTask.this.fail(new SyncError(error));
            }
        });
    }
}
