/*
 * getRoot returns the root view given at construction, which need not be the image view itself,
 * while imageView gives direct access to the AppCompatImageView passed alongside it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Wrapper class for view with single image view instance inside
 */
public final class ImageViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView imageView;

    public ImageViewBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
