/*
 * Executable that writes a pending session's fields into the row of apm_session_table with the
 * same session_id and returns the number of rows updated.
 */
package unnamed;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public class SessionUpdateExecutable implements ReturnableExecutable<Integer> {

    public final SessionDatabase sessionDatabase;
    public final PendingRequest request;

    public SessionUpdateExecutable(SessionDatabase sessionDatabase, PendingRequest pendingRequest) {
        this.sessionDatabase = sessionDatabase;
        this.request = pendingRequest;
    }

    @Override
    public Integer execute() throws Exception {
        PendingRequest request = this.request;
        // All eight columns are written, session_id included; it keeps its value because it is
        // also the match key.
        ContentValues values = new ContentValues();
        values.put("session_id", request.sessionId);
        values.put("core_session_id", request.coreSessionId);
        values.put("os", request.os);
        values.put("uuid", request.uuid);
        values.put("app_version", request.appVersion);
        values.put("started_at", Long.valueOf(request.startedAt));
        values.put("duration", Long.valueOf(request.duration));
        values.put("termination_code", Integer.valueOf(request.terminationCode));
        // Opens the database on every call; the finally block closes it even when update throws,
        // and the exception still reaches the caller.
        SQLiteDatabaseWrapper wrapper = this.sessionDatabase.databaseManager.openDatabase();
        try {
            // A result of 0 means no row had that session_id; no row is inserted in that case.
            return wrapper.update("apm_session_table", values, "session_id = ?", new String[]{this.request.sessionId});
        } finally {
            wrapper.close();
        }
    }
}
