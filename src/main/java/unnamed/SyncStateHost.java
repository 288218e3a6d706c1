package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * A screen that shows the sync errors and lost connections reported to it.
 */
public interface SyncStateHost {
    void showSyncError(SyncError error);

    void showUnableToConnect();
}
