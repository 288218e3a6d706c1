/*
 * Realm transaction step that finds or creates the stored stream info keyed by the model's id and
 * returns that object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.StreamInfo;

import java.util.Objects;

public final class StreamInfoTransaction extends RealmTransaction {
    public final StreamInfo streamInfo;

    @Override
    public Object execute(Realm realm) {
        Objects.requireNonNull(RealmStreamInfo.Companion);
        // Only the id is taken from the model here; no other streamInfo field is copied onto the
        // stored object.
        RealmObject realmObject = this.findOrCreate(RealmStreamInfo.keyDescription, streamInfo.getId());
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate<RealmStream\u2026  streamInfo.id\n        )");
        RealmStreamInfo realmStreamInfo = (RealmStreamInfo) realmObject;
        return realmStreamInfo;
    }

    /**
     * The model must be non-null, since execute reads its id without a further check.
     */
    public StreamInfoTransaction(StreamInfo streamInfo) {
        super();
        Intrinsics.checkNotNullParameter(streamInfo, "streamInfo");
        this.streamInfo = streamInfo;
    }
}
