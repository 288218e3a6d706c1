package unnamed;

import android.widget.ImageView;

/**
 * The app's image loader (ImageLoader2) under the name most callers use.
 */
public class ImageLoader extends ImageLoader2 {
    public ImageLoader(ImageView imageView) {
        super(imageView);
    }

    public void load(String pathOrUrl, int placeholder) {
        loadWithPlaceholder(pathOrUrl, placeholder);
    }
}
