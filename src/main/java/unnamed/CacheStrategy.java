/*
 * Defines four fixed caching policies that loading code chooses between. Each policy answers
 * whether raw source data may be written to the data cache, whether a decoded resource may be
 * written to the resource cache, and whether cached data or cached resources may be decoded.
 * Answers depend on the DataSource the bytes came from. Only AUTOMATIC also looks at whether the
 * load used an alternate key and at the ResourceType.
 */
package unnamed;

public abstract class CacheStrategy {

    /**
     * Caches raw data only when it was fetched remotely, and caches every resource except ones
     * that already came from the resource disk cache or memory, so nothing is written back to the
     * cache it was read from.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, ResourceType resourceType) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean decodesCachedResource() {
            return true;
        }

        @Override
        public boolean decodesCachedData() {
            return true;
        }
    };
    /**
     * Every answer is false: nothing is written and no cached copy is decoded.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean decodesCachedResource() {
            return false;
        }

        @Override
        public boolean decodesCachedData() {
            return false;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, ResourceType resourceType) {
            return false;
        }
    };
    /**
     * Caches data from any source except the data disk cache and memory, and never caches or reads
     * back decoded resources.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean decodesCachedResource() {
            return false;
        }

        @Override
        public boolean decodesCachedData() {
            return true;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, ResourceType resourceType) {
            return false;
        }
    };
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, ResourceType resourceType) {
            // && binds tighter than ||, so this is (alternate key and data disk cache) or local,
            // and the whole must be TRANSFORMED. For example, LOCAL with TRANSFORMED gives true,
            // while REMOTE with TRANSFORMED gives false.
            return (isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.LOCAL)
                    && resourceType == ResourceType.TRANSFORMED;
        }

        @Override
        public boolean decodesCachedResource() {
            return true;
        }

        @Override
        public boolean decodesCachedData() {
            return true;
        }
    };

    public abstract boolean decodesCachedResource();

    public abstract boolean decodesCachedData();

    public abstract boolean isDataCacheable(DataSource dataSource);

    public abstract boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, ResourceType resourceType);
}
