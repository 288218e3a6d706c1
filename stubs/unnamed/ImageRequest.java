package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's RequestBuilder (Glide is not served): loads one image (a drawable resource,
 * or an http(s), content, file or android.resource address) off the main thread and shows it in a
 * view. The placeholder shows while it loads and stays if it fails; the listener hears of the
 * outcome first and may handle it itself by returning true. A newer request for the view, or a
 * clear, cancels it.
 */
public class ImageRequest<T> {
    static final ExecutorService loader = Executors.newCachedThreadPool();
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ImageRequestManager manager;
    public Object model;
    /** Set by ImageRequestManager.asBitmap(): the image is delivered as a Bitmap. */
    public boolean asBitmap;
    /** Glide's thumbnail(): a smaller image shown first, until this request delivers. */
    public ImageRequest<T> thumbnailRequest;
    volatile boolean delivered;
    public final ImageOptions options = new ImageOptions();
    public ImageRequestListener<T> listener;
    volatile boolean cancelled;

    public ImageRequest(ImageRequestManager manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    public ImageRequest<T> apply(ImageOptions other) {
        options.applyFrom(other);
        if (other.listener != null) {
            listener = other.listener;
        }
        return this;
    }

    public void into(final ImageView view) {
        ImageRequestManager.track(view, this);
        final Context context = manager.context;
        final Drawable placeholder = options.placeholderId != 0 ? ContextCompat.getDrawable(context, options.placeholderId) : null;
        final ImageTarget<T> target = new ImageTarget<T>(view) {
            @Override
            public void setResourceInternal(T resource) {
                view.setImageDrawable((Drawable) resource);
            }
        };
        target.onLoadStarted(placeholder);
        final int width = options.size > 0 ? options.size : view.getWidth();
        final int height = options.size > 0 ? options.size : view.getHeight();
        loader.execute(() -> {
            Drawable drawable = null;
            Exception error = null;
            try {
                drawable = decode(context, width, height);
            } catch (Exception e) {
                error = e;
            }
            final Drawable result = drawable;
            final Exception failure = error;
            mainHandler.post(() -> deliver(target, placeholder, result, failure));
        });
    }

    /** Glide's load(model) on a bitmap request: sets what this request loads. */
    public ImageRequest<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Loads the image as a Bitmap off the main thread and hands it to the target on the main
     * thread; the thumbnail, if any, is handed over first unless the full image came first.
     */
    @SuppressWarnings("unchecked")
    public void into(final CustomImageTarget<T> target) {
        final Context context = manager.context;
        if (thumbnailRequest != null) {
            final ImageRequest<T> thumbnail = thumbnailRequest;
            loader.execute(() -> {
                Bitmap bitmap = loadBitmap(context, thumbnail.model);
                mainHandler.post(() -> {
                    if (bitmap != null && !delivered && !cancelled) {
                        target.onResourceReady((T) bitmap, null);
                    }
                });
            });
        }
        loader.execute(() -> {
            Bitmap bitmap = loadBitmap(context, model);
            mainHandler.post(() -> {
                if (cancelled) {
                    return;
                }
                delivered = true;
                if (bitmap != null) {
                    target.onResourceReady((T) bitmap, null);
                } else {
                    target.onLoadFailed();
                }
            });
        });
    }

    static Bitmap loadBitmap(Context context, Object model) {
        if (model == null || model.toString().isEmpty()) {
            return null;
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream() : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    Drawable decode(Context context, int width, int height) throws IOException {
        if (model instanceof Integer) {
            return ContextCompat.getDrawable(context, (Integer) model);
        }
        if (model == null || model.toString().isEmpty()) {
            throw new IOException("No image address");
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream() : context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            if (options.centerTransform != null && width > 0 && height > 0) {
                bitmap = options.centerTransform.transform(bitmap, options.sampleStrategy, width, height);
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }

    @SuppressWarnings("unchecked")
    void deliver(ImageTarget<T> target, Drawable placeholder, Drawable drawable, Exception error) {
        if (cancelled) {
            return;
        }
        ImageRequestManager.running.remove(target.view, this);
        DataSource source = model instanceof Integer ? DataSource.LOCAL : DataSource.REMOTE;
        if (error == null) {
            if (listener == null || !listener.onResourceReady((T) drawable, model, target, source, true)) {
                target.onResourceReady((T) drawable, null);
            }
        } else if (listener == null || !listener.onLoadFailed(new GlideException("Image load failed: " + model, error), model, target, true)) {
            target.onLoadFailed(placeholder);
        }
    }
}
