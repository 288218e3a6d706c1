/*
 * Completion callback for a data-store write made during an interactions sync task. On error it
 * reports a SyncError to the task. On success it queries an interaction created-at date, saves it
 * to preferences, caches it, and finishes the task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Date;

public class LastSyncedDateCallback implements DataStore.Callback<Void> {
    public final InteractionsSyncTask syncTask;

    public LastSyncedDateCallback(InteractionsSyncTask yw) {
        this.syncTask = yw;
    }

    @Override
    public void onError(Exception exception) {
        this.syncTask.reportError(new SyncError(exception));
    }

    @Override
    public void onSuccess(Void result) {
        LegacyMarker syncStore = this.syncTask.syncStore;
        Date interactionCreatedAtDate = (Date) this.syncTask.repository.store.query(FriendInteractionQuery.INSTANCE, DateKeys.INSTANCE);
        // This cast assumes the task's syncStore is an AppPreferences; any other LegacyMarker
        // would throw ClassCastException.
        AppPreferences preferences = (AppPreferences) syncStore;
        // A null date is written as MISSING_TIME rather than skipped, so a previously stored value
        // for this key is always overwritten.
        preferences.editor().putLong("LAST_SYNCED_INTERACTION_CREATED_AT_DATE", interactionCreatedAtDate != null ? interactionCreatedAtDate.getTime() : AppPreferences.MISSING_TIME.longValue());
        preferences.cachedSyncDate = interactionCreatedAtDate;
        preferences.applyChanges();
        this.syncTask.finish(null);
    }
}
