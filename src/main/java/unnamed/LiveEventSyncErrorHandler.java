/*
 * Logs a failed live event sync at error level, passing the event's text in a map of extra details
 * with the exception.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports a failed live event sync together with the event.
 */
public final class LiveEventSyncErrorHandler<T> implements RealmTransaction.TransactionCallback {
    public final LiveEvent event;

    @Override
    public void onError(Exception error) {
        // A LinkedHashMap keeps the detail entries in the order they were added.
        Map map = new LinkedHashMap<>();
        String info = event.toString();
        // The key is added only when not already there, so an entry present earlier is never
        // overwritten.
        if (!map.containsKey("SyncLiveEventsTransaction")) {
            map.put("SyncLiveEventsTransaction", info);
        }
        Logger3.logError("SyncLiveEventsTransaction", "Error syncing SyncLiveEventsTransaction transaction.", map, error);
    }

    public LiveEventSyncErrorHandler(LiveEvent event) {
        this.event = event;
    }
}
