package unnamed;

import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.utils.Dispatch;

/**
 * Result of the native join: it is handed to the caller's callback on the main thread.
 */
public final class JoinResultCallback implements StreamingSDK.ResultCallback {
    public final StreamingSDK.ResultCallback callback;

    public JoinResultCallback(StreamingSDK.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Error error) {
        Dispatch.asyncOnMain(new ResultCallbackRunner(callback, error));
    }
}
