package unnamed;

import android.graphics.Bitmap;

import com.ralviza.sdk.StreamingSDK;

/**
 * Hands a subscriber's frame bitmap, or null when none was cached, to the caller's callback.
 */
public final class VideoBitmapDelivery implements Runnable {
    public final StreamingSDK.VideoCallback callback;
    public final Bitmap bitmap;

    public VideoBitmapDelivery(StreamingSDK.VideoCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        callback.onVideoFrame(bitmap);
    }
}
