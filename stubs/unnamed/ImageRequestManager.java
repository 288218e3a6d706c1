package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Glide's RequestManager (Glide is not served): starts image requests, and keeps the
 * one running for each view so that a new request or a clear cancels it.
 */
public class ImageRequestManager {
    static final Map<View, ImageRequest<?>> running = new WeakHashMap<>();

    public final Context context;

    public ImageRequestManager(Context context) {
        this.context = context;
    }

    /** model: a drawable resource id, or a URL/Uri (http(s), content, file or android.resource). */
    public ImageRequest<Drawable> load(Object model) {
        return new ImageRequest<>(this, model);
    }

    /** Glide's asBitmap(): a request whose image is delivered as a Bitmap to a CustomImageTarget. */
    public ImageRequest<android.graphics.Bitmap> asBitmap() {
        ImageRequest<android.graphics.Bitmap> request = new ImageRequest<>(this, null);
        request.asBitmap = true;
        return request;
    }

    public void clear(ClearTarget target) {
        ImageRequest<?> request = running.remove(target.view);
        if (request != null) {
            request.cancelled = true;
        }
    }

    static void track(View view, ImageRequest<?> request) {
        ImageRequest<?> previous = running.put(view, request);
        if (previous != null) {
            previous.cancelled = true;
        }
    }

    /** A target that only names the view whose request is cleared. */
    public static class ClearTarget {
        public final View view;

        public ClearTarget(View view) {
            this.view = view;
        }
    }
}
