/*
 * Session writer that records the current time as the last batch sync, then calls complete() on
 * the callback, which must be a SessionSyncManager.SessionUpdateCallback.
 */
package unnamed;

import com.instabug.library.util.TimeUtils;

public class BatchSyncCallback implements SessionWriter {

    public final SessionsSyncContext store;

    public BatchSyncCallback(SessionsSyncContext preferences) {
        store = preferences;
    }

    @Override
    public void write(SessionWriteCallback manager) throws Exception {
        // The timestamp is saved before complete() runs, so code triggered by completion already
        // sees it.
        store.preferences.saveOrUpdateLong("key_last_batch_synced_at", TimeUtils.currentTimeMillis());
        ((SessionSyncManager.SessionUpdateCallback)manager).complete();
    }
}
