/*
 * Looks in the disk cache for an already transformed resource that matches the current decode
 * request, and starts a fetch from the first cached file a model loader can read. startNext walks
 * a two-level cursor over the source cache keys and the resource classes that the registry can
 * both decode and transcode for this model, and builds a ResourceCacheKey for each pair. On a hit
 * it switches to trying model loaders for the cached File. The fetcher reports back through
 * onDataReady or onLoadFailed, which forward to the FetcherReadyCallback with the keys recorded in
 * startNext, and a later startNext resumes from the saved indices.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    /**
     * Source key of the pair that produced the current cache hit; passed to the callback on
     * success.
     */
    public Key sourceKey;
    /**
     * sourceIndex and cacheKeyIndex together form the resume cursor over (source key, resource
     * class) pairs.
     */
    public int sourceIndex = 0;
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    /**
     * Starts at -1 because startNext pre-increments it before each use.
     */
    public int cacheKeyIndex = -1;
    /**
     * Loaders for the current cached file; null until the first hit. modelLoaderIndex is the next
     * loader to try.
     */
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Read by cancel and by both callbacks; volatile, so a read on another thread sees the latest
     * write.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    /**
     * Disk cache key of the most recent lookup; passed to the callback on both success and
     * failure.
     */
    public ResourceCacheKey originalKey;

    public DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<Key> sourceCacheKeys = this.helper.getCacheKeys();
        // With no source keys nothing could have been cached, so the registry is never consulted.
        if (sourceCacheKeys.isEmpty()) {
            return false;
        } else {
            DecodeHelper<?> decodeHelper = this.helper;
            Registry registry = decodeHelper.glideContext.registry;
            Class modelClass = decodeHelper.model.getClass();
            Class<?> resourceClass = decodeHelper.resourceClass;
            Class<?> transcodeClass = decodeHelper.transcodeClass;
            ModelToResourceClassCache modelToResourceClassCache = registry.modelToResourceClassCache;
            // Takes the cache's single reusable lookup key. If none is held, getAndSet returns
            // null and a fresh key is built; otherwise the three classes of the held key are
            // overwritten.
            MultiClassKey key = modelToResourceClassCache.resourceClassKeyRef.getAndSet(null);
            if (key == null) {
                key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
            } else {
                key.first = modelClass;
                key.second = resourceClass;
                key.third = transcodeClass;
            }
            List registeredResourceClasses;
            synchronized (modelToResourceClassCache.registeredResourceClassCache) {
                registeredResourceClasses = (List) modelToResourceClassCache.registeredResourceClassCache.get(key);
            }

            // The borrowed key is handed back after the lookup. The put below therefore uses a new
            // MultiClassKey, because this one is overwritten on the next borrow.
            modelToResourceClassCache.resourceClassKeyRef.set(key);
            // On a cache miss the list is computed: for each data class the model loaders can
            // produce, each resource class the decoders yield is added once, but only if at least
            // one transcoder reaches transcodeClass.
            if (registeredResourceClasses == null) {
                registeredResourceClasses = new ArrayList();
                ModelLoaderRegistry modelLoaderRegistry = registry.modelLoaderRegistry;
                List dataClasses;
                synchronized (modelLoaderRegistry) {
                    dataClasses = modelLoaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
                }
                Iterator dataClassIterator = dataClasses.iterator();

                while (dataClassIterator.hasNext()) {
                    Class dataClass = (Class) dataClassIterator.next();

                    Iterator resourceClassIterator = registry.decoderRegistry.getResourceClasses(dataClass, resourceClass).iterator();

                    while (resourceClassIterator.hasNext()) {
                        Class registeredResourceClass = (Class) resourceClassIterator.next();
                        if (!((List) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)).isEmpty()
                                && !registeredResourceClasses.contains(registeredResourceClass)) {
                            registeredResourceClasses.add(registeredResourceClass);
                        }
                    }
                }

                ModelToResourceClassCache resourceClassCache = registry.modelToResourceClassCache;
                // Stored unmodifiable so the shared cached list cannot be altered through any
                // caller's reference.
                List immutableRegisteredResourceClasses = Collections.unmodifiableList(registeredResourceClasses);
                ArrayMap cacheMap;
                cacheMap = resourceClassCache.registeredResourceClassCache;
                synchronized (cacheMap) {
                    resourceClassCache.registeredResourceClassCache.put(new MultiClassKey(modelClass, resourceClass, transcodeClass), immutableRegisteredResourceClasses);
                }
            }
            // Each pass does one of three things: it tries loaders for a found file, advances the
            // cursor, or looks up one cache key.
            while (true) {
                List<ModelLoader<File, ?>> loaders = this.modelLoaders;
                if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                    this.loadData = null;
                    boolean started = false;
                    // The first loader that gives non-null LoadData whose data class has a load
                    // path starts loading. Because the index is post-incremented, a later call
                    // goes on with the following loader.
                    while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                        ModelLoader<File, ?> modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
                        File file = this.cacheFile;
                        DecodeHelper<?> loaderHelper = this.helper;
                        this.loadData = modelLoader.buildLoadData(file, loaderHelper.width, loaderHelper.height, loaderHelper.options);
                        if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                    // False when the loaders run out without a start. modelLoaderIndex is then at
                    // the end, so a later call skips straight to advancing the cursor.
                    return started;
                }

                // Example with 2 source keys and 3 classes: lookups go (0,0), (0,1), (0,2), (1,0),
                // (1,1), (1,2), then false. Resetting to -1 makes the pre-increment after continue
                // land on 0. An empty class list returns false after skipping every source key.
                if (++this.cacheKeyIndex >= registeredResourceClasses.size()) {
                    ++this.sourceIndex;
                    if (this.sourceIndex >= sourceCacheKeys.size()) {
                        return false;
                    }

                    this.cacheKeyIndex = -1;
                    continue;
                }

                Key sourceId = sourceCacheKeys.get(this.sourceIndex);
                Class keyResourceClass = (Class) registeredResourceClasses.get(this.cacheKeyIndex);
                Transformation transformation = this.helper.getTransformation(keyResourceClass);
                DecodeHelper keyHelper = this.helper;
                // The key includes the signature, size, options and the transformation for this
                // resource class, so only a resource stored under the same values matches.
                this.originalKey = new ResourceCacheKey(sourceId, keyHelper.signature, keyHelper.width, keyHelper.height, transformation, keyResourceClass, keyHelper.options);
                DiskCache diskCache = keyHelper.getDiskCache();
                File file = diskCache.get(this.originalKey);

                // Recorded even on a miss. Loaders are replaced only on a hit, so after a miss the
                // next pass goes back to advancing the cursor.
                this.cacheFile = file;

                if (file != null) {
                    this.sourceKey = sourceId;
                    this.modelLoaders = this.helper.glideContext.registry.getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        // The failure is tagged with the attempted disk cache key and the RESOURCE_DISK_CACHE
        // source.
        this.callback.onDataFetcherFailed(this.originalKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same
        // LoadData.
        ModelLoader.LoadData<?> local = this.loadData;
        if (local != null) {
            local.fetcher.cancel();
        }

    }

    @Override
    public void onDataReady(Object data) {
        // Passes the source key of the hit together with originalKey, the disk cache key that
        // matched.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.originalKey);
    }
}
