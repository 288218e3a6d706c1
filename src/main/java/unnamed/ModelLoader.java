/*
 * Declares how a loader turns a model and a target size into LoadData: a source cache key,
 * alternate keys, and the fetcher that gets the data. canHandle lets callers rule out a loader
 * before building, and buildLoadData may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {
    @Nullable
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean canHandle(Model model);

    class LoadData<Data> {
        public final Key2 sourceKey;
        public final List<Key2> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(Key2 sourceKey, DataFetcher<Data> fetcher) {
            // This constructor always uses an empty alternate-key list, and it throws
            // NullPointerException when the key or the fetcher is null.
            List<Key2> alternateKeys = Collections.emptyList();
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(alternateKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }
}
