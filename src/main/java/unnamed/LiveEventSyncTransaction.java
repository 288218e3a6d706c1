/*
 * Realm transaction that replaces all stored live events. It deletes every RealmLiveEvent and
 * RealmStreamInfo object, then writes each event from the list through its own nested writer with
 * a per-event error handler.
 */
package unnamed;

import io.realm.Realm;


import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;


import java.util.List;

public final class LiveEventSyncTransaction extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final List<LiveEvent> events;

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // The deletes run before any writes, so events missing from the new list do not remain,
        // and stream info is cleared along with them.
        realm.delete(RealmLiveEvent.class);
        realm.delete(RealmStreamInfo.class);
        for (LiveEvent liveEvent : this.events) {
            runNested(realm, new LiveEventWriter(liveEvent), new LiveEventSyncErrorHandler<>(liveEvent));
        }
        return Unit.INSTANCE;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public LiveEventSyncTransaction(List<LiveEvent> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.events = list;
    }

}
