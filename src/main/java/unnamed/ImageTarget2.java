package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Base implementation of {@link Target} that stores a {@link Request} and ignores the
 * lifecycle and load callbacks.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ImageTarget2<Z> implements Target<Z> {

    /**
     * Only the latest request is kept. setRequest(null) clears it, and getRequest then returns
     * null.
     */
    public Request request;

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public Request getRequest() {
        return request;
    }

    /**
     * The lifecycle and load callbacks are empty, so subclasses override only the ones they use.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }
}
