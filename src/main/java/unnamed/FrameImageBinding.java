/*
 * View binding that holds a root view, a FrameLayout container and an AppCompatImageView, and
 * getRoot returns the root view exactly as passed in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The image view comes before the container here, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public FrameImageBinding(@NonNull View view, @NonNull AppCompatImageView imageView, @NonNull FrameLayout container) {
        this.rootView = view;
        this.imageView = imageView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
