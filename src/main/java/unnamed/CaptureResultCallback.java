package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The outcome of one capture: the bitmap goes to the caller; when memory ran out, the view is
 * captured again at the next smaller size, and only when none is left does the caller hear of it.
 */
public final class CaptureResultCallback implements ShareBitmapTask.ShareCallback {
    public final BitmapCapturer.Callback<Bitmap> callback;
    public final int sizeIndex;
    public final View view;

    public CaptureResultCallback(BitmapCapturer.Callback<Bitmap> callback, int sizeIndex, View view) {
        this.callback = callback;
        this.sizeIndex = sizeIndex;
        this.view = view;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        callback.onSuccess(bitmap);
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (throwable instanceof OutOfMemoryError) {
            BitmapCapturer.captureView(view, sizeIndex + 1, callback);
        } else {
            callback.onFailure(throwable);
        }
    }
}
