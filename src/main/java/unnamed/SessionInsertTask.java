/*
 * Writes one session entity to the session table as an insert-or-update inside a single
 * transaction, then signals completion on the callback. The entity is converted to content values
 * and inserted. A -1 result leads to an update of the row with the same session id.
 */
package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

public class SessionInsertTask implements SessionWriter {
    public final SessionLocalEntity session;

    public SessionInsertTask(SessionLocalEntity session) {
        this.session = session;
    }

    @Override
    public void write(SessionSyncManager.SessionUpdateCallback callback) {
        ContentValues values = SessionMapper.toContentValues(this.session);

        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
        try {
            db.beginTransaction();
            if (db.insertWithOnConflict("session_table", null, values) == -1) {
                // insert did not happen, so update the existing row instead
                db.update("session_table", values,
                        "session_id = ? ",
                        new String[] {String.valueOf(this.session.getId())});
            }
            db.setTransactionSuccessful();
        } finally {
            // Runs even when the insert or update throws, so the transaction is always ended and
            // the database closed; in that case the exception propagates and complete is not
            // reached.
            db.endTransaction();
            db.close();
        }
        ((CompletionTask.CompletionSink) callback).complete();
    }
}
