/*
 * Holds font caches keyed by a pair and by family name, a default ".ttf" extension, and the
 * AssetManager of the view that hosts the drawable callback.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    public final MutableKeyPair<String> tempPair = new MutableKeyPair<>();
    public final Map<MutableKeyPair<String>, Typeface> fontMap = new HashMap<>();
    public final Map<String, Typeface> fontFamilies = new HashMap<>();
    public String fontExtension = ".ttf";

    public final AssetManager assetManager;

    public FontAssetManager(Drawable.Callback callback) {
        // A callback that is not a View gives no context to read assets from, so a warning is
        // logged and assetManager stays null.
        if (!(callback instanceof View)) {
            LogUtils.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }

        assetManager = ((View) callback).getContext().getAssets();
    }
}
