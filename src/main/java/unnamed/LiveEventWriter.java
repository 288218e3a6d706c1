package unnamed;

import com.google.gson.Gson;
import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import io.realm.Realm;

/**
 * Stores one live event (LiveEventSyncTransaction runs it per event): the row under its id, its
 * title and action texts as the JSON maps that LiveEvent(RealmLiveEvent) reads back, and its
 * stream info under the stream's id.
 */
public final class LiveEventWriter extends RealmTransaction<RealmLiveEvent> {
    public final LiveEvent event;

    public LiveEventWriter(LiveEvent event) {
        this.event = event;
    }

    @Override
    public RealmLiveEvent execute(Realm realm) {
        RealmLiveEvent stored = findOrCreate(RealmLiveEvent.keyDescription, event.getId());
        Gson gson = new Gson();
        stored.setTitleTexts(gson.toJson(event.getTitleTexts()));
        stored.setActionTexts(gson.toJson(event.getActionTexts()));
        stored.setCoverImageUrl(event.getCoverImageUrl());
        stored.setStartAt(event.getStartAt());
        stored.setEndAt(event.getEndAt());
        stored.setStreamInfo(findOrCreate(RealmStreamInfo.keyDescription, event.getStreamInfo().getId()));
        return stored;
    }
}
