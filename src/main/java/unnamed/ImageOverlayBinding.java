/*
 * View binding that keeps a root view and one AppCompatImageView from its constructor arguments,
 * with getRoot() returning that same root view to the caller.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    public final View root;
    /** An inflated view. */
    @NonNull
    public final AppCompatImageView image;

    public ImageOverlayBinding(@NonNull View root, @NonNull AppCompatImageView image, @NonNull AppCompatImageView icShapeOrangecircle) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
