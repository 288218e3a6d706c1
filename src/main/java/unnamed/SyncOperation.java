/*
 * Runs one network call with a SyncParams built from a string and two flags. A reply completes the
 * task through succeed. A NetworkError fails it with a SyncError wrapping that error. Cancelling
 * the task also cancels the outstanding request.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public final class SyncOperation extends TaskBase<Void, SyncError> {
    public AsyncRequest<Void> pendingRequest;
    public final SyncParams params;

    public SyncOperation(String value, boolean firstFlag, boolean secondFlag) {
        super(null);
        this.params = new SyncParams(value, firstFlag, secondFlag);
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<Void> asyncRequest = this.pendingRequest;
        // pendingRequest stays null until execute runs, so cancelling before that cancels only the
        // task itself.
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        this.pendingRequest = this.services.networkApi.send(this.params, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                SyncOperation.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object obj) {
                Void result = (Void) obj;
                SyncOperation.this.succeed(result);
            }
        });
    }
}
