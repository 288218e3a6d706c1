package unnamed;

import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.utils.Dispatch;

/**
 * Result of the native forced audio capture: it is handed to the caller's callback on the main thread.
 */
public final class ForceAudioResultCallback implements StreamingSDK.ResultCallback {
    public final StreamingSDK.ResultCallback callback;

    public ForceAudioResultCallback(StreamingSDK.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Error error) {
        Dispatch.asyncOnMain(new ResultCallbackRunner(callback, error));
    }
}
