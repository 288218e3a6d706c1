/*
 * Sends a profile sync request and reports success with no value, or failure as a SyncError
 * wrapping the network error. The request is built from either a string or a HouseModel's id.
 * execute keeps the in-flight call so cancel can abort it before cancelling the task itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public class ProfileSyncTask extends TaskBase<Void, SyncError> {
    public AsyncRequest syncCall;
    public ProfileSyncRequest syncRequest;

    public ProfileSyncTask(@NonNull String str) {
        super(null);
        // Exactly one of the two request arguments is non-null, depending on which constructor
        // ran.
        this.syncRequest = new ProfileSyncRequest(null, str);
    }

    public ProfileSyncTask(@NonNull HouseModel houseModel) {
        super(null);
        this.syncRequest = new ProfileSyncRequest(houseModel.id, null);
    }

    @Override
    public synchronized void cancel() {
        AsyncRequest asyncRequest = this.syncCall;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
        // The network call is null if execute hasn't run yet, so only the base cancel happens
        // then.
        super.cancel();
    }

    @Override
    public void execute() {
        this.syncCall = executor.apiClient.execute(this.syncRequest, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                // The response body is ignored; only its arrival matters.
                succeed(null);
            }
        });
    }
}
