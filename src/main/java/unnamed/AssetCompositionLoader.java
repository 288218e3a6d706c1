/*
 * Builds a Lottie composition synchronously from an app asset and returns the LottieResult as the
 * Callable's value. A path ending in ".zip" is read as a zip archive, and any other path is read
 * as a JSON stream, both under cacheKey.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * Loads a composition from an asset, either a zip archive or a JSON file.
 */
public class AssetCompositionLoader implements Callable {
    public final Context context;
    public final String assetPath;
    public final String cacheKey;

    public AssetCompositionLoader(Context context, String assetPath, String cacheKey) {
        this.context = context;
        this.assetPath = assetPath;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() throws Exception {
        LottieResult<LottieComposition> result;
        try {
            // The suffix check is case-sensitive, so "anim.ZIP" goes to the JSON parser.
            result = assetPath.endsWith(".zip")
                    ? LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(context.getAssets().open(assetPath)), cacheKey)
                    : LottieCompositionFactory.fromJsonInputStreamSync(context.getAssets().open(assetPath), cacheKey);
        } catch (IOException e) {
            // An IOException, such as a missing asset, comes back inside the result instead of
            // being thrown; other exceptions still propagate from call.
            result = new LottieResult<>(e);
        }
        return result;
    }
}
