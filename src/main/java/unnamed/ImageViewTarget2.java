/*
 * An ImageTarget that shows each resource passed to setResourceInternal as its ImageView's
 * drawable, going through setDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageViewTarget2 extends ImageTarget {
    public ImageViewTarget2(ImageView imageView) {
        super(imageView);
    }

    /**
     * obj must be a Drawable or null; any other type throws ClassCastException at the cast.
     */
    public void setDrawable(@Nullable Object obj) {
        ((ImageView) this.view).setImageDrawable((Drawable) obj);
    }

    @Override
    public void setResourceInternal(@Nullable Object obj) {
        setDrawable(obj);
    }
}
