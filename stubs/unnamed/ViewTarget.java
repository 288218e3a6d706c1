package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for Glide's ViewTarget (Glide is not served): the view an image request draws into, told
 * when the load starts, fails, is cleared or delivers its resource.
 */
public abstract class ViewTarget<T extends View, Z> {
    public final T view;
    public final SizeHelper sizeHelper = new SizeHelper();

    public ViewTarget(T view) {
        this.view = view;
    }

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void onLoadCleared(Drawable placeholder) {
    }

    public abstract void onResourceReady(Z resource, ImageTransition<? super Z> transition);

    public void onStart() {
    }

    public void onStop() {
    }

    /** Requests here read the view's size when they decode, so no size callback is ever pending. */
    public static final class SizeHelper {
        public void clearCallbacks() {
        }
    }
}
