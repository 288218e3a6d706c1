/*
 * Contract for turning an image asset into a Bitmap, or null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapLoader {
    @Nullable
    Bitmap decode(ImageAsset asset);
}
