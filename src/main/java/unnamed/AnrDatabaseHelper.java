/*
 * Updates the rows of anrs_table whose anr_id matches, inside a transaction on a database opened
 * from the shared manager.
 */
package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

public class AnrDatabaseHelper {

    public static void updateAnr(String anrId, ContentValues contentValues) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();

        String selection = "anr_id=? ";
        String[] selectionArgs = new String[]{anrId};

        database.beginTransaction();
        try {
            database.update("anrs_table", contentValues, selection, selectionArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
