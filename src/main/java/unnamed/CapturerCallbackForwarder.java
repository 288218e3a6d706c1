/*
 * Wraps a capturer callback so that each result first marks the video session as pending start and
 * starts its video service when one exists. It then passes the same arguments on to the wrapped
 * callback, if there is one.
 */
package unnamed;

import android.view.Surface;

import com.ralviza.sdk.StreamingSDK;

public final class CapturerCallbackForwarder implements StreamingSDK.CustomCapturerCallback {

    public final VideoManager session;
    public final StreamingSDK.CustomCapturerCallback callback;

    public CapturerCallbackForwarder(VideoManager session, StreamingSDK.CustomCapturerCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onResult(Error error, int videoWidth, int videoHeight, Surface surface) {
        // This flag is set before the service starts, even when an error is reported.
        session.pendingStart = true;

        if (session.videoService != null) {
            session.videoService.start();
        }

        if (callback != null) {
            callback.onResult(error, videoWidth, videoHeight, surface);
        }
    }
}
