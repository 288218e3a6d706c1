/*
 * Builds a PendingRequest from the session columns of a cursor's current row, finding each column
 * by name. The database manager and exception handler are given at construction time.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;

public class SessionCursorMapper implements SessionRowMapper {

    @NonNull
    public final DatabaseManager databaseManager;
    @NonNull
    public final ExceptionHandler exceptionHandler;

    public SessionCursorMapper(@NonNull DatabaseManager databaseManager,
                               @NonNull ExceptionHandler exceptionHandler) {
        this.databaseManager = databaseManager;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * The cursor must already be on a valid row. getColumnIndex returns -1 for a column that is
     * not in the projection, and reading that index throws, so every column named here must be
     * selected.
     */
    public final PendingRequest mapSession(@NonNull Cursor cursor) {
        int idIndex = cursor.getColumnIndex("session_id");
        int coreSessionIdIndex = cursor.getColumnIndex("core_session_id");
        int osIndex = cursor.getColumnIndex("os");
        int versionIndex = cursor.getColumnIndex("app_version");
        int uuidIndex = cursor.getColumnIndex("uuid");
        int durationIndex = cursor.getColumnIndex("duration");
        int startedAtIndex = cursor.getColumnIndex("started_at");
        int terminationIndex = cursor.getColumnIndex("termination_code");
        int syncStatusIndex = cursor.getColumnIndex("sync_status");

        String sessionId = cursor.getString(idIndex);
        String coreSessionId = cursor.getString(coreSessionIdIndex);
        String os = cursor.getString(osIndex);
        String version = cursor.getString(versionIndex);
        String uuid = cursor.getString(uuidIndex);
        // SQL NULL values in numeric columns read as 0, and in string columns as null.
        long duration = cursor.getLong(durationIndex);
        long startedAt = cursor.getLong(startedAtIndex);
        int terminationCode = cursor.getInt(terminationIndex);
        // The sync status is read but not passed on
        cursor.getInt(syncStatusIndex);

        // The eighth constructor argument is fixed at 0L rather than read from the row; the others
        // follow the column reads in order.
        return new PendingRequest(sessionId, coreSessionId, os, version, uuid, duration, startedAt, 0L, terminationCode);
    }
}
