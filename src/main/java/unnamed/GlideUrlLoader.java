/*
 * Turns a UrlModel into LoadData backed by an HttpUrlFetcher whose timeout comes from the request
 * options. An optional ModelCache, shared by every loader from one Factory, deduplicates equal URL
 * models so that repeated requests reuse the first instance stored.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

public class GlideUrlLoader implements ModelLoader {
    /**
     * Defaults to 2500; read for each request in buildLoadData and passed to the fetcher.
     */
    public static final Option<Integer> TIMEOUT = Option.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    @Nullable
    public final ModelCache<UrlModel, UrlModel> modelCache;

    public GlideUrlLoader(ModelCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(Object model) {
        UrlModel urlModel = (UrlModel) model;
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        UrlModel url = (UrlModel) model;
        ModelCache<UrlModel, UrlModel> modelCache = this.modelCache;
        if (modelCache != null) {
            // The pooled key serves only the lookup and goes back to the shared KEY_QUEUE right
            // after, so the put obtains a separate key.
            ModelCache.ModelKey key = ModelCache.ModelKey.obtain(url, 0, 0);
            Object value = modelCache.cache.get(key);
            Queue pool = ModelCache.ModelKey.KEY_QUEUE;
            synchronized (pool) {
                pool.offer(key);
            }
            UrlModel cachedUrl = (UrlModel) value;
            // On a miss the model itself becomes the cached value; on a hit the earlier equal
            // instance is used instead of it.
            if (cachedUrl == null) {
                ModelCache<UrlModel, UrlModel> cache = this.modelCache;
                Objects.requireNonNull(cache);
                ModelCache.ModelKey key2 = ModelCache.ModelKey.obtain(url, 0, 0);
                cache.cache.put(key2, url);
            } else {
                url = cachedUrl;
            }
        }

        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        /**
         * Capacity 500. Each factory owns one cache, and every loader it builds shares that cache.
         */
        public final ModelCache<UrlModel, UrlModel> modelCache = new ModelCache<>(500);

        @Override
        public ModelLoader<UrlModel, InputStream> build(LoaderRegistry registry) {
            return new GlideUrlLoader(this.modelCache);
        }
    }
}
