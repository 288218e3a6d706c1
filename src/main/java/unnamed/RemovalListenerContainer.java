/*
 * Holds the removal handler for a cache, plus a no-op handler whose single constant ignores every
 * removal event.
 */
package unnamed;

@Deprecated
public abstract class RemovalListenerContainer<K0, V0> {
    public CacheSupport.RemovalHandler<K0, V0> removalListener;

    public enum NoOpRemovalListener implements CacheSupport.RemovalHandler<Object, Object>
    {
        INSTANCE;

        @Override
        public void onRemoval(final CacheSupport.RemovalEvent<Object, Object> notification) {
        }
    }
}
