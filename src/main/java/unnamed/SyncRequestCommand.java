/*
 * Runs one network sync for a tutorial id as a task. execute sends a SyncNetworkRequest through
 * NetworkApi.instance and keeps the returned request so that cancel can abort it. The callback
 * reports a failure as a SyncError wrapping the NetworkError, or success with a null value.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public final class SyncRequestCommand extends TaskBase<Void, SyncError> {
    public final String tutorialId;
    public AsyncRequest<Void> pendingRequest;

    public SyncRequestCommand(String str) {
        super(null);
        this.tutorialId = str;
    }

    @Override
    public void cancel() {
        // The task is cancelled first; the network request is cancelled only if execute has
        // already stored one.
        super.cancel();
        AsyncRequest<Void> request = this.pendingRequest;
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void execute() {
        this.pendingRequest = NetworkApi.instance.send(new SyncNetworkRequest(this.tutorialId), new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                SyncRequestCommand syncRequestCommand = SyncRequestCommand.this;
                syncRequestCommand.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                SyncRequestCommand syncRequestCommand = SyncRequestCommand.this;
                syncRequestCommand.succeed(null);
            }
        });
    }
}
