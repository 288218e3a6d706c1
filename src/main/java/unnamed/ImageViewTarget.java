/*
 * Shows a Bitmap in the wrapped ImageView; the value given to display must be a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewTarget extends ImageTarget {
    @Override
    public void display(Object obj) {
        ((ImageView) this.view).setImageBitmap((Bitmap) obj);
    }

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }
}
