/*
 * Deletes every row of apm_ui_traces through the UI trace DAO's database manager, then tells the
 * session handler that UI traces were cleared.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;

import java.util.Objects;

public class UiTraceCacheTask implements Runnable {
    public final BackgroundMarker marker;

    public UiTraceCacheTask(BackgroundMarker marker) {
        this.marker = marker;
    }

    @Override
    public void run() {
        // A missing marker fails with NullPointerException before any delete.
        Objects.requireNonNull(marker);
        UiTraceDao dao = ServiceLocator.getUiTraceDao();
        SessionHandler handler = ServiceLocator.getSessionHandler();
        // Requires the located DAO to be a UiTraceDaoImpl; without a database manager the delete
        // is skipped, but the handler is still notified.
        DatabaseManager databaseManager = ((UiTraceDaoImpl) dao).databaseManager;
        if (databaseManager != null) {
            GeneralUtils.executeAndClose(databaseManager, "DELETE FROM apm_ui_traces");
        }
        handler.onUiTracesCleared();
    }
}
