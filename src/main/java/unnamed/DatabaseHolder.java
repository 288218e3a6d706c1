/*
 * Takes the database manager, which may be null, and the APM logger from SdkRegistry when each
 * instance is created.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;

public class DatabaseHolder  implements StorageProvider{
    @Nullable
    public DatabaseManager databaseManager = SdkRegistry.getDatabaseManager();
    public ApmLogger cacheManager = SdkRegistry.getApmLogger();

}
