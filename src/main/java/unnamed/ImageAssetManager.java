/*
 * Keeps a folder path and a map of image assets keyed by name, and takes its context from the
 * drawable callback when that callback is a View. Bitmap updates on any instance are serialised
 * through one static lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Context context;
    public final Map<String, LottieImageAsset> imageAssets;
    public String imageAssetsFolder;
    @Nullable
    public ImageAssetDelegate delegate;

    public ImageAssetManager(Drawable.Callback callback, String imageAssetsFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        this.imageAssetsFolder = imageAssetsFolder;
        if (!TextUtils.isEmpty(imageAssetsFolder)) {
            String folder = this.imageAssetsFolder;
            // A non-empty folder such as "img" gains a trailing slash and becomes "img/"; a null
            // or empty folder stays unchanged.
            if (folder.charAt(folder.length() - 1) != '/') {
                this.imageAssetsFolder = this.imageAssetsFolder + '/';
            }
        }

        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = imageAssets;
            this.delegate = delegate;
        } else {
            // Without a View there is no context, and the passed map and delegate are ignored in
            // favour of an empty map.
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
        }

    }

    /**
     * Sets the bitmap on the asset stored under key and returns that same bitmap; the key must
     * already be in the map.
     */
    public final Bitmap updateBitmap(String key, @Nullable Bitmap bitmap) {
        synchronized (LOCK) {
            LottieImageAsset lottieImageAsset = this.imageAssets.get(key);
            lottieImageAsset.e = bitmap;
            return bitmap;
        }
    }
}
