/*
 * Bridges an AsyncRequest.Callback to a SyncOperationHandler2, wrapping a NetworkError in a
 * SyncError and passing it to fail.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public class SyncNetworkCallback implements AsyncRequest.Callback {
    public final SyncOperationHandler2 listener;

    public SyncNetworkCallback(SyncOperationHandler2 listener) {
        this.listener = listener;
    }

    @Override
    public void onError(NetworkError networkError) {
        listener.fail(new SyncError(networkError));
    }

    @Override
    public void onSuccess(Object value) {
        // The response value is ignored, and the handler is completed with whatever its own result
        // field holds at that moment.
        listener.complete(listener.result);
    }
}
