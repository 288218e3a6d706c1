/*
 * Model loader for content URIs with a video path segment, producing load data for small frame
 * requests. handles filters the URI. buildLoadData accepts only sizes within 512 by 384 and a
 * target-frame option equal to -1, and it fetches through the content resolver. The nested Factory
 * creates a new loader on each build.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.InputStream;

public class VideoUriModelLoader implements ModelLoader {
    public final Context context;

    public VideoUriModelLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Object model) {
        Uri data = (Uri) model;
        // Only handle content URIs for video data.
        return UriUtils.isContentUri(data) && data.getPathSegments().contains("video");
    }


    @Nullable
    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri data = (Uri) model;
        // Bounds are inclusive; e.g. 512x384 is accepted, but 600x300 is refused because its width
        // is over 512.
        if (width < 0 || height < 0 || width > 512 || height > 384) return null;
        Long frame = options.get(VideoFrameDecoder.TARGET_FRAME);
        // A missing option, or any frame other than -1, returns null, so the request is left to
        // other loaders.
        if (frame == null || frame != -1) return null;
        return new LoadData<>(new UriKey(data), UriFetchers.create(context, data,
            new UriFetchers.ResolverFactory(context.getContentResolver())));
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            // Each build returns a fresh loader around the factory's context.
            return new VideoUriModelLoader(context);
        }
    }
}
