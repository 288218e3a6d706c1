/*
 * Wraps a bitmap-rendering callback so that a view delivered on success becomes a bitmap only
 * while the activity is neither finishing nor destroyed. Otherwise, and on any upstream failure,
 * the wrapped callback receives onFailure instead.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Creates the bitmap from the view only while the activity is still alive.
 */
public final class BitmapCreationCallback implements BitmapRenderer.Callback {
    public final Activity activity;
    public final BitmapRenderer.Callback callback;

    public BitmapCreationCallback(Activity activity, BitmapRenderer.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable error) {
        this.callback.onFailure(error);
    }

    @Override
    public void onSuccess(Object result) {
        View view = (View)result;
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            BitmapRenderer.createBitmap(view, 0, this.callback);
        } else {
            this.callback.onFailure(new IllegalStateException("Context activity is finishing or destroyed, aborting creating bitmap."));
        }
    }
}
