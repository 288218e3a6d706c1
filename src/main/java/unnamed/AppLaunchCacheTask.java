/*
 * Empties the app launch tables and then stops the session handler, both taken from the
 * ManagerHolder it is given.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

public class AppLaunchCacheTask implements Runnable {

    public final ManagerHolder holder;

    public AppLaunchCacheTask(ManagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Requires holder.storage to be an AppLaunchDbHelper; with no database manager the deletes
        // are skipped, but the handler is still stopped.
        DatabaseManager databaseManager = ((AppLaunchDbHelper) holder.storage).databaseManager;
        if (databaseManager != null) {
            SQLiteDatabaseWrapper wrapper = databaseManager.openDatabase();
            wrapper.execSQL("delete from app_launch_attributes");
            wrapper.execSQL("delete from app_launch");
            wrapper.close();
        }
        SessionHandler handler = holder.handler;
        if (handler != null) {
            handler.onStop();
        }
    }
}
