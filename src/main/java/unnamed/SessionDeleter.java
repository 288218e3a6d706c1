/*
 * Deletes the session row with the given id inside a transaction, then signals completion.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

/**
 * {@link SessionWriter} that deletes a session row in the database
 */
public class SessionDeleter implements SessionWriter {
    public final String sessionId;

    public SessionDeleter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void onResponse(SessionWriteCallback callback) {
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
        String[] whereArgs = new String[]{sessionId};
        try {
            db.beginTransaction();
            db.delete("session_table", "session_id = ? ", whereArgs);
            db.setTransactionSuccessful();
        } finally {
            // The transaction is ended and the database closed even if delete throws; in that case
            // the exception propagates and the callback is never called.
            db.endTransaction();
            db.close();
        }

        callback.complete();
    }
}
