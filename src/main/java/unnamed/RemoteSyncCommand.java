/*
 * Sends a kick-player request for one party and user; on success it enqueues a local transaction
 * recording the kick and finishes through SyncCallbackAdapter7, and on a network error it fails
 * with a SyncError. The in-flight call is kept so cancel can stop it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Common;

public class RemoteSyncCommand extends TaskBase<Void, SyncError> {
    public final HttpMethods jsonRequest;
    public final String partyId;
    /**
     * Stays null until execute runs; holds the call so cancel can abort it.
     */
    public AsyncRequest<Common.Ack> pendingCall;
    public final String userId;

    public RemoteSyncCommand(String partyId2, String userId2) {
        super(null);
        this.partyId = partyId2;
        this.userId = userId2;
        this.jsonRequest = new KickPlayerRequest(partyId2, userId2);
    }

    @Override
    public synchronized void cancel() {
        if (this.pendingCall != null) {
            this.pendingCall.cancel();
        }
        super.cancel();
    }

    @Override
    public void execute() {
        this.pendingCall = this.executor.apiClient.execute(this.jsonRequest, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError error) {
                RemoteSyncCommand.this.fail(new SyncError(error));
            }

            @Override
            public void onSuccess(Object response) {
                Common.Ack ack = (Common.Ack) response;
                // The local transaction runs only after the server acknowledges, and its outcome
                // is reported back to this command through the adapter.
                RemoteSyncCommand.this.executor.dataStore.enqueueTransaction(new KickPlayerTransaction(RemoteSyncCommand.this.userId, RemoteSyncCommand.this.partyId), PassThroughConverter.INSTANCE, new SyncCallbackAdapter7(RemoteSyncCommand.this));
            }
        });
    }
}
