/*
 * Deletes every row of the bugs table in one database transaction while holding the
 * BugReportingUtils class lock, then writes false to the first-run-after-encryptor-update
 * preference.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.Objects;

public final class ClearBugsAction implements Action {

    @Override
    public void run() throws Exception {
        // The lock covers the whole open, delete, commit and close sequence.
        synchronized (BugReportingUtils.class) {
            SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
            // Open transaction
            databaseWrapper.beginTransaction();
            try {
                // A null where clause and null arguments delete all rows.
                databaseWrapper.delete("bugs_table", null, null);

                databaseWrapper.setTransactionSuccessful();
            } finally {
                // Close transaction
                databaseWrapper.endTransaction();
                // Close databaseWrapper
                databaseWrapper.close();
            }
        }
        // This throws NullPointerException when there is no config accessor instance, so the
        // preference is left unchanged.
        Objects.requireNonNull(ConfigAccessor.getInstance());
        BugReportingPrefs prefs = BugReportingPrefs.getInstance();
        prefs.editor.putBoolean("ib_first_run_after_updating_encryptor", false);
        prefs.editor.apply();

    }
}
