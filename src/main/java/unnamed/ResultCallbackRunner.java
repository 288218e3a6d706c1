/*
 * Runnable that passes a stored Error to a StreamingSDK result callback; a null callback makes run
 * do nothing.
 */
package unnamed;

import com.ralviza.sdk.StreamingSDK;

public final class ResultCallbackRunner implements Runnable {

    public final StreamingSDK.ResultCallback callback;
    public final Error error;

    public ResultCallbackRunner(StreamingSDK.ResultCallback callback, Error error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        int defaultValue = StreamingSDK.defaultValue;
        if (callback != null) {
            callback.onResult(this.error);
        }
    }

}
