/*
 * Stores one APM network log as a row of the apm_network_log table, tagged with a session id. The
 * constructor fetches a DatabaseManager from ApmDependencies once. insertNetworkLog opens the
 * database, converts the log with buildContentValues, adds the session id, inserts the row and
 * closes the database. If no manager was obtained, it returns -1 and never touches storage. The
 * class is marked @WorkerThread, so calls are meant to run off the main thread.
 */
package unnamed;

import android.content.ContentValues;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

@WorkerThread
public class ApmNetworkLogWriter implements LogStore {

    /**
     * Set once in the constructor and may be null; insertNetworkLog checks it on every call
     * instead of failing early.
     */
    @Nullable
    public DatabaseManager databaseManager;

    public ApmNetworkLogWriter() {
        databaseManager = ApmDependencies.getDatabaseManager();
    }

    public long insertNetworkLog(String sessionIdGroupId, APMNetworkLog log) {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues contentValues = buildContentValues(log);
            // buildContentValues never sets session_id, so it is added here with the caller's
            // group id before the insert.
            contentValues.put("session_id", sessionIdGroupId);
            // The result of db.insert is returned unchanged to the caller.
            long res = db.insert("apm_network_log", null, contentValues);
            db.close();
            return res;
        }
        return -1L;
    }

    /**
     * Text-like fields are put only when non-null, so a missing value leaves that column out of
     * the insert and the table's default applies.
     */
    public final ContentValues buildContentValues(APMNetworkLog networkLog) {
        ContentValues contentValues = new ContentValues();
        if (networkLog.getStartTime() != null) {
            contentValues.put("start_time", networkLog.getStartTime());
        }
        if (networkLog.getUrl() != null) {
            contentValues.put("url", networkLog.getUrl());
        }
        if (networkLog.getMethod() != null) {
            contentValues.put("method", networkLog.getMethod());
        }
        if (networkLog.getRequestContentType() != null) {
            contentValues.put("request_content_type", networkLog.getRequestContentType());
        }
        if (networkLog.getResponseContentType() != null) {
            contentValues.put("response_content_type", networkLog.getResponseContentType());
        }
        if (networkLog.getErrorMessage() != null) {
            contentValues.put("error_message", networkLog.getErrorMessage());
        }
        if (networkLog.getRadio() != null) {
            contentValues.put("radio", networkLog.getRadio());
        }
        if (networkLog.getCarrier() != null) {
            contentValues.put("carrier", networkLog.getCarrier());
        }
        // Numeric fields are written on every call, even when they hold zero.
        contentValues.put("duration", Long.valueOf(networkLog.getTotalDuration()));
        contentValues.put("response_code", Integer.valueOf(networkLog.getResponseCode()));
        contentValues.put("request_body_size", Long.valueOf(networkLog.getRequestBodySize()));
        contentValues.put("response_body_size", Long.valueOf(networkLog.getResponseBodySize()));
        if (networkLog.getErrorMessage() != null) {
            contentValues.put("error_message", networkLog.getErrorMessage());
        }
        if (networkLog.getRadio() != null) {
            contentValues.put("radio", networkLog.getRadio());
        }
        if (networkLog.getCarrier() != null) {
            contentValues.put("carrier", networkLog.getCarrier());
        }
        // The boolean is stored as an integer, for example true becomes 1 and false becomes 0.
        contentValues.put("executed_on_background", Integer.valueOf(networkLog.executedInBackground() ? 1 : 0));
        return contentValues;
    }
}
