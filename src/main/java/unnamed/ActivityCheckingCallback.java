/*
 * Wraps a result callback so that a view delivered on success is captured as a bitmap only while
 * the given activity is alive. Failures, and an activity that is finishing or destroyed, go to the
 * wrapped callback as failures instead.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ActivityCheckingCallback implements ShareUtils.ResultCallback {
    public final Activity activity;
    public final ShareUtils.ResultCallback callback;

    public ActivityCheckingCallback(Activity activity, ShareUtils.ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
    }

    @Override
    public final void onSuccess(Object response) {
        View view = (View) response;
        // Checked when the view arrives, since it can come after the activity has started closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onFailure(new IllegalStateException("Context activity is finishing or destroyed, aborting creating PickMe bitmap."));
            return;
        }
        ShareUtils.captureViewBitmap(view, 0, callback);
    }
}
