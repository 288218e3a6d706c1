package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Renders the filled-in share card to a bitmap (the largest size that fits in memory) for the
 * share request; nothing is drawn once the activity is going away.
 */
public final class ShareImageRenderer implements BitmapCapturer.CaptureCallback {
    public final Activity activity;
    public final BitmapCapturer.Callback<Bitmap> callback;

    public ShareImageRenderer(Activity activity, BitmapCapturer.Callback<Bitmap> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(View view) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            Logger3.logMessage(FunFactShareHelper.TAG, "Context activity is finishing or destroyed, aborting the card capture.");
            return;
        }
        BitmapCapturer.captureView(view, 0, callback);
    }
}
