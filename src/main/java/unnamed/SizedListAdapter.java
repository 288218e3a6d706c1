/*
 * Memory cache built on LruCache2 that weighs each entry by its CachedResource size and, on
 * eviction, hands the resource to the listener's recycler.
 */
package unnamed;

public class SizedListAdapter
        extends LruCache2
        implements ResourceMemoryCache {

    public ResourceMemoryCache.RemovedListener listener;

    public SizedListAdapter(final int size) {
        super(size);
    }

    @Override
    public int sizeOf(final Object value) {
        return ((CachedResource) value).getSize();
    }

    @Override
    public void onItemEvicted(final Object key, final Object value) {
        final CachedResource resource = (CachedResource) value;
        final ResourceMemoryCache.RemovedListener listener = this.listener;
        if (listener != null) {
            // The cast requires the listener to be a ResourceEngine, and the assertion requires
            // eviction to happen on the main thread.
            final ResourceEngine engine = (ResourceEngine) listener;
            ThreadChecks.assertMainThread();
            engine.recycler.recycle(resource);
        }
    }
}
