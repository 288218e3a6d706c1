/*
 * An in-memory cache of asset entities whose invalidation also deletes each entry's file, logging
 * the path and whether the delete succeeded, before the entries are cleared.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

public class AssetsCache extends InMemoryCache<String, AssetEntity> {
    public AssetsCache(String name) {
        super(name);
    }

    @Override
    public void invalidate() {
        for (AssetEntity assetEntity : getValues()) {
            InstabugSDKLogger.d(AssetsCacheManager.class,
                    "Delete file: " + assetEntity.getFile().getPath() + "," + assetEntity.getFile().delete());
        }
        // Files are deleted first, while getValues still returns the entries; clearing them first
        // would leave nothing to delete.
        super.invalidate();
    }
}
