/*
 * Loads the image behind a chat item's asset path and shows it in the image target's view. When
 * run, it passes the path to BitmapUtils with a callback. Once a bitmap is ready, the callback
 * posts a task to the main thread that sets the bitmap on the view, because Android views may only
 * be changed on that thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

public class AssetImageLoader implements Runnable{
    public final ChatItem assetSource;
    public final Context context;
    public final ChatItemAdapter.ImageTarget imageTarget;
    public AssetImageLoader(ChatItem assetSource, Context context, ChatItemAdapter.ImageTarget imageTarget) {
        this.assetSource = assetSource;
        this.context = context;
        this.imageTarget = imageTarget;
    }

    @Override
    public void run() {
        // Without an asset path nothing is loaded, and the view keeps whatever it showed before.
        if (assetSource.getAssetPath() != null) {
            BitmapUtils.loadBitmapForAsset(context, assetSource.getAssetPath(), AssetEntity.AssetType.IMAGE, new BitmapUtils.OnBitmapReady() {
                @Override
                public void onBitmapReady(@Nullable Bitmap bitmap) {
                    // The bitmap may be null, and setImageBitmap(null) clears the view's image.
                    PoolProvider.postMainThreadTask(new Runnable() {
                        @Override
                        public void run() {
                            AssetImageLoader.this.imageTarget.view.setImageBitmap(bitmap);
                        }
                    });
                }

                @Override
                public void onBitmapFailedToLoad() {
                }
            });
        }
    }
}
