/*
 * When run, hands the Error stored at construction to the result callback, once for each run.
 */
package unnamed;

import com.ralviza.sdk.StreamingSDK;

public final class StartRecordingResultTask implements Runnable {
    public final StreamingSDK.ResultCallback callback;
    /**
     * Passed to the callback as it is; this task does not inspect it.
     */
    public final Error error;

    public StartRecordingResultTask(StreamingSDK.ResultCallback callback, Error error) {
        this.callback = callback;
        this.error = error;
    }

    @Override public final void run() {
        // A null callback makes this task do nothing.
        if (this.callback == null) return;

        this.callback.onResult(error);
    }
}
