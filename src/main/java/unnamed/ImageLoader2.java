/*
 * Loads images into a single ImageView through a request manager obtained for that view. The
 * variants are a plain load, a load with a placeholder, a load that combines shared base options
 * with a size transform, and a thumbnail URL built from an id. Only the placeholder and thumbnail
 * variants attach glideListener, which tells the optional ImageLoadListener when a resource is
 * ready.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.engine.GlideException;

import java.util.Objects;

public class ImageLoader2 {
    /**
     * Read when a resource arrives, not when the request is made, so it can be set or swapped
     * after loading has started.
     */
    public ImageLoadListener listener = null;
    public final NoOpRequestListener glideListener = new NoOpRequestListener() {

        @Override
        public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
            Drawable drawable = (Drawable) resource;
            ImageLoadListener loadListener = ImageLoader2.this.listener;
            if (loadListener != null) {
                loadListener.onImageLoaded();
            }

            return false;
        }
    };
    public final ImageView imageView;
    public final ImageRequestManager requestManager;

    public ImageLoader2(ImageView imageView) {
        this.imageView = imageView;
        this.requestManager = RequestManagerProvider.forView(imageView);
    }

    public void loadWithPlaceholder(String pathOrUrl, int placeholder) {
        ImageRequest<Drawable> request = this.requestManager.load(pathOrUrl);
        ImageOptions options = new ImageOptions();
        options.placeholder(placeholder);
        // Defaults are applied before the caller's options, so the placeholder set above is
        // applied last.
        request.apply(ImageOptions.defaultOptions());
        request.apply(options);
        request.listener = this.glideListener;
        request.into(this.imageView);
    }

    public void load(String pathOrUrl) {
        ImageRequest<Drawable> request = this.requestManager.load(pathOrUrl);
        request.into(this.imageView);
    }

    public void loadWithOptions(String pathOrUrl, int diskCacheStrategy, @DrawableRes Integer placeholderId, ImageRequestListener requestListener) {
        // The shared base options (FIT_CAP scaling with a CenterTransform) are built and locked on
        // first use; every later call reuses that instance.
        if (ImageOptions.cachedOptions == null) {
            ImageOptions options = new ImageOptions().withScale(SampleStrategy.FIT_CAP, new CenterTransform());
            options.lock();
            ImageOptions.cachedOptions = options;
        }
        // diskCacheStrategy is passed to SizeTransform unchanged. The placeholder and the callback
        // are added only when they are non-null.
        ImageOptions options2 = ImageOptions.cachedOptions.withTransform(new SizeTransform(diskCacheStrategy));
        if (placeholderId != null) {
            options2.placeholder(placeholderId.intValue());
        }
        if (requestListener != null) {
            options2.withCallback(requestListener);
        }
        ImageRequest<Drawable> request = this.requestManager.load(pathOrUrl);
        request.apply(options2);
        request.into(this.imageView);
    }

    public void loadCloudinaryThumbnail(String publicId) {
        ImageOptions options = ImageOptions.defaultOptions();
        ImageOptions[] factoryOptions = {options};

        ImageRequestManager requestManager2 = this.requestManager;
        // Throws NullPointerException when no current environment is set, before any request is
        // built.
        Environment2 environment = Objects.requireNonNull(Environment2.getCurrent());
        // publicId plus ".jpg" is appended as a path segment to the environment's thumbnail base.
        ImageRequest<Drawable> request = requestManager2.load(Uri.withAppendedPath(environment.getThumbnailUrl(), publicId + ".jpg").toString());
        for (ImageOptions factoryOption : factoryOptions) {
            request.apply(factoryOption);
        }
        request.listener = this.glideListener;
        request.into(this.imageView);
    }

    /**
     * Fired after a successful load of any request that carries glideListener.
     */
    public interface ImageLoadListener {
        void onImageLoaded();
    }

    /**
     * Base listener whose failure hook returns false, so subclasses only need to supply
     * onResourceReady.
     */
    public abstract static class NoOpRequestListener<R> implements ImageRequestListener<R> {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource) {
            return false;
        }
    }
}
