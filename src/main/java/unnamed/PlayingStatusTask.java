/*
 * Stores a user's playing status in Realm. It finds or creates the RealmPlayingStatus keyed by
 * user id, saves the sidekick client type as its enum ordinal and returns the stored object.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmPlayingStatus;

import java.util.Objects;

import party.stella.proto.api.UserPresence;

public final class PlayingStatusTask extends RealmTransaction {
    public final UserPresence.PlayingStatus playingStatus;
    public final String userId;

    public PlayingStatusTask(String userId, UserPresence.PlayingStatus playingStatus) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(playingStatus, "playingStatus");
        this.userId = userId;
        this.playingStatus = playingStatus;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Objects.requireNonNull(RealmPlayingStatus.Companion);
        RealmObject realmObject = findOrCreate(RealmPlayingStatus.keyDescription, this.userId);
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate(RealmPlayin\u2026atus.PRIMARY_KEY, userId)");
        // The cast requires keyDescription to describe RealmPlayingStatus objects.
        RealmPlayingStatus realmPlayingStatus = (RealmPlayingStatus) realmObject;
        UserPresence.PlayingStatus status = this.playingStatus;
        Intrinsics.checkNotNullParameter(realmPlayingStatus, "realmObject");
        Intrinsics.checkNotNullParameter(status, "model");
        // Only the ordinal is kept, so reordering the SidekickClientType constants changes the
        // meaning of already stored values; e.g. the third constant is saved as 2.
        realmPlayingStatus.setSidekickClientTypeOrdinal(status.getSidekickClientType().ordinal());
        return realmPlayingStatus;
    }
}
