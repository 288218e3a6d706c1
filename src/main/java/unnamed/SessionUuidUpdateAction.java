/*
 * Rewrites the uuid of every session_table row that holds the old value to the new one inside a
 * transaction. It then closes the database and reports completion through the callback.
 */
package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

public class SessionUuidUpdateAction implements SessionWriter {

    public final String newUuid;
    public final String oldUuid;

    public SessionUuidUpdateAction(String newUuid, String oldUuid) {
        this.newUuid = newUuid;
        this.oldUuid = oldUuid;
    }

    @Override
    public void onResponse(SessionWriteCallback callback) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();

        ContentValues values = new ContentValues();
        values.put("uuid", newUuid);

        String whereClause = "uuid = ? ";

        String[] whereArgs = {oldUuid};

        try {
            database.beginTransaction();

            database.update("session_table", values, whereClause, whereArgs);

            // Without this success mark, endTransaction would roll the update back.
            database.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and closes the database even if the update
            // throws; in that case the exception propagates and completion is never signalled.
            database.endTransaction();
            database.close();
        }

        ((SessionSyncManager.SessionUpdateCallback) callback).complete();
    }
}
