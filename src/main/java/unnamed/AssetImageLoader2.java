/*
 * Loads the image at an asset's tertiary path into a circular image view, and asks the owning
 * comment panel to show its fallback whenever the panel's loaded flag is still false. run() hands
 * the path to BitmapUtils with a callback, and a ready bitmap is applied on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

public class AssetImageLoader2 implements Runnable {
    public final CommentPanel owner;
    public final TextInfo asset;
    public final CircularImageView imageView;
    public final Activity activity;

    public AssetImageLoader2(CommentPanel owner, TextInfo asset, Activity activity, CircularImageView imageView) {
        this.owner = owner;
        this.asset = asset;
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        String tertiary = asset.tertiary;
        // With a null path nothing is loaded and neither callback runs, so the fallback is not
        // shown either.
        if (tertiary != null) {
            BitmapUtils.loadBitmapForAsset(activity, tertiary, AssetEntity.AssetType.IMAGE, new BitmapUtils.OnBitmapReady() {
                @Override
                public void onBitmapFailedToLoad() {
                    if (!owner.loaded) {
                        CommentPanel.showFallback(owner, activity);
                    }
                }

                @Override
                public void onBitmapReady(@Nullable final Bitmap bitmap) {
                    PoolProvider.postMainThreadTask(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                // Resource 0 clears any background drawable, so only the bitmap is
                                // drawn.
                                imageView.setBackgroundResource(0);
                                imageView.setImageBitmap(bitmap);
                            }
                            // This is checked even after a successful load, so the fallback still
                            // appears if the panel has not marked itself loaded.
                            if (!owner.loaded) {
                                CommentPanel.showFallback(owner, activity);
                            }
                        }
                    });

                }
            });
        }
    }
}
