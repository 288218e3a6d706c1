/*
 * Shared StreamingSDK callback that accepts any result, including an error, and does nothing with
 * it.
 */
package unnamed;

import com.ralviza.sdk.StreamingSDK;

public final class NoOpResultCallback implements StreamingSDK.ResultCallback {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final void onResult(Error error) {
        // The result is ignored.
    }
}
