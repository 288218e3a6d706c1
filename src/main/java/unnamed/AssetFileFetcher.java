/*
 * Maps file URIs that point into the app's bundled assets to load data. handles accepts a URI only
 * when its scheme is "file" and its first path segment is "android_asset". buildLoadData then cuts
 * off the fixed prefix to get the asset path and asks the AssetFetcherFactory for a fetcher. Each
 * nested factory builds a loader that passes the factory itself back as that AssetFetcherFactory.
 * One factory yields descriptor fetchers and the other yields stream fetchers, so the factory
 * chosen decides the output type.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetFileFetcher<Data> implements ModelLoader {

    public final AssetManager assetManager;

    public final AssetFetcherFactory<Data> loaderFactory;

    /**
     * Strategy that decides which DataFetcher type reads a given asset path.
     */
    public interface AssetFetcherFactory<Data> {

        public DataFetcher<Data> createFetcher(AssetManager assetManager, String assetPath);
    }

    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new AssetFileFetcher<>(assetManager, this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(AssetManager assetManager, String assetPath) {
            return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
        }
    }

    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
        AssetFileFetcher.AssetFetcherFactory<InputStream> {

        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetFileFetcher<>(assetManager, this);
        }

        @Override
        public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String assetPath) {
            return new StreamAssetPathFetcher(assetManager, assetPath);
        }
    }

    public AssetFileFetcher(AssetManager assetManager, AssetFetcherFactory<Data> loaderFactory) {
        this.assetManager = assetManager;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // drop the 22-character "file:///android_asset/" prefix
        return new ModelLoader.LoadData<>(new ObjectKey(uri), loaderFactory.createFetcher(assetManager, uri.toString().substring(22)));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(
            uri.getPathSegments().get(0));
    }
}
