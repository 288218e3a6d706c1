package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.List;

import kotlin.Unit;

/**
 * Downloads the live events: the client configuration's liveEventUrl serves a JSON list of events
 * (LiveEvent's field names; ParsedListRequest parses it), which LiveEventSyncTransaction stores in
 * place of the stored ones (HPLiveEvents then lists those not ended). Answers Unit once the events
 * are written.
 */
public final class LiveEventsRequest extends BaseNetworkSyncTask<List<LiveEvent>, Unit> {

    public LiveEventsRequest(String url) {
        super(new ParsedListRequest(url));
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmTransaction<Unit> createTransaction(List<LiveEvent> events) {
        return new LiveEventSyncTransaction(events);
    }
}
