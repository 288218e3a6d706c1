/*
 * A Realm transaction that replaces the stored karaoke favorites. It first deletes every
 * favorite-title and artist record. Then, if user metadata was given, it runs one nested
 * KaraokeTitleUpsertTask for each favorite title through runNested on the same realm.
 */
package unnamed;

import kotlin.Unit;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;

import party.stella.proto.api.Karaoke;

public final class KaraokeFavoritesSync extends RealmTransaction {
    public KaraokeFavoritesSync(Karaoke.KaraokeUserMetadata referenceUserMetadataProto) {
        this.userMetadata = referenceUserMetadataProto;
    }

    public final Karaoke.KaraokeUserMetadata userMetadata;
    public static final Companion Companion = new Companion(null);

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Deletion runs before the null check, so a null metadata still clears all favorites and
        // artists.
        realm.delete(RealmKaraokeFavoriteTitleModel.class);
        realm.delete(RealmKaraokeArtistModel.class);
        Karaoke.KaraokeUserMetadata karaokeUserMetadata = this.userMetadata;
        if (karaokeUserMetadata == null) {
            return Unit.INSTANCE;
        }
        Iterable<Karaoke.KaraokeUserTitle> favoritesList = karaokeUserMetadata.getFavoritesList();
        if (favoritesList != null) {
            for (Karaoke.KaraokeUserTitle it : favoritesList) {
                // A null list element or a null title throws a Kotlin NullPointerException here
                // and stops the loop.
                Intrinsics.checkNotNullExpressionValue(it, "");
                Karaoke.KaraokeTitle title = it.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "it.title");
                runNested(realm, new KaraokeTitleUpsertTask(title));
            }
            // Every path returns the Kotlin Unit value, so callers get no count or status back.
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no members and holds no state.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
