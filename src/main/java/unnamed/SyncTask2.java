/*
 * Sends one CallResponseRequest, built from the call ids and the reject and playSound flags,
 * through the API client. The task then succeeds with the result or fails with a SyncError that
 * wraps the network error.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public final class SyncTask2 extends TaskBase<Void, SyncError> {
    public final CallResponseRequest request;

    public SyncTask2(final String callCid, final String callId, final boolean reject, final boolean playSound) {
        super(null);
        this.request = new CallResponseRequest(callCid, callId, reject, playSound);
    }

    /**
     * Set by execute; cancel stops this request as well as the task, and adds nothing if execute
     * has not run yet.
     */
    public AsyncRequest<Void> pendingRequest;

    @Override
    public void cancel() {
        super.cancel();

        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    @Override
    public void execute() {

        pendingRequest = dataManager.apiClient.execute(request, new AsyncRequest.Callback() {
            @Override
            public void onSuccess(final Object value) {
                succeed((Void) value);
            }

            @Override
            public void onError(final NetworkError networkError) {
                fail(new SyncError(networkError));
            }
        });
    }
}
