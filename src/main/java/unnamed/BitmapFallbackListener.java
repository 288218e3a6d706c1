/*
 * Retries a view's bitmap capture at the next entry of ShareUtils.SIZES after each failure, and
 * passes a successful bitmap straight to the result callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapFallbackListener implements ShareBitmapTask.ShareCallback {

    public final ShareUtils.ResultCallback callback;

    public final int index;

    public final View view;

    public BitmapFallbackListener(final ShareUtils.ResultCallback callback, final int index, final View view) {
        this.callback = callback;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        callback.onSuccess(bitmap);
    }

    @Override
    public void onFailure(final Throwable throwable) {
        // If we failed to generate the bitmap with a limited size, we try again with the next fallback size
        if (index + 1 < ShareUtils.SIZES.length) {
            Map<String, Object> attributes = new LinkedHashMap<>();
            Integer nextSize = ShareUtils.SIZES[index + 1];
            if (!attributes.containsKey("generatedSize")) {
                attributes.put("generatedSize", nextSize);
            }
            // Starts the next attempt with the same view and callback at index + 1.
            ShareUtils.captureViewBitmap(view, index + 1, callback);
        } else {
            // With three sizes, index 2 gives 3 < 3, which is false, so the last attempt's error
            // goes to the callback.
            callback.onFailure(throwable);
        }
    }
}
