/*
 * Realm transaction that upserts a favorite karaoke title. It finds or creates the favorite record
 * keyed by the title id and copies the title model's fields onto it. It upserts the artist through
 * a nested transaction when one is present and stamps the last-played time. It returns Unit, so it
 * is run only for its side effects.
 */
package unnamed;

import kotlin.Unit;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import java.util.Date;
import java.util.Objects;

public final class KaraokeFavoriteUpsertTransaction extends RealmTransaction {
    public final KaraokeTitleModel title;

    public KaraokeFavoriteUpsertTransaction(KaraokeTitleModel karaokeTitleModel) {
        super();
        Intrinsics.checkNotNullParameter(karaokeTitleModel, "title");
        this.title = karaokeTitleModel;
    }

    @Override
    public Object execute(Realm realm) {
        Objects.requireNonNull(RealmKaraokeFavoriteTitleModel.Companion);
        // findOrCreate means running this twice for the same id updates one record instead of
        // adding a duplicate.
        RealmKaraokeFavoriteTitleModel realmKaraokeFavoriteTitleModel = (RealmKaraokeFavoriteTitleModel) findOrCreate(RealmKaraokeFavoriteTitleModel.keyDescription, this.title.id);
        Intrinsics.checkNotNullExpressionValue(realmKaraokeFavoriteTitleModel, "findOrCreate(RealmKaraok…el.PRIMARY_KEY, title.id)");
        KaraokeTitleModel karaokeTitleModel = this.title;
        Intrinsics.checkNotNullParameter(karaokeTitleModel, "titleModel");
        // Each copied field is overwritten on every run, so the record mirrors the latest model
        // rather than merging with stored values.
        realmKaraokeFavoriteTitleModel.setTitle(karaokeTitleModel.name);
        realmKaraokeFavoriteTitleModel.setCategoryId(karaokeTitleModel.category);
        realmKaraokeFavoriteTitleModel.setPlayCount(karaokeTitleModel.year);
        realmKaraokeFavoriteTitleModel.setArtistName(karaokeTitleModel.mixType);
        realmKaraokeFavoriteTitleModel.setImageUrl(karaokeTitleModel.genre);
        realmKaraokeFavoriteTitleModel.setSortOrder(karaokeTitleModel.durationInSeconds);
        realmKaraokeFavoriteTitleModel.setSubtitle(karaokeTitleModel.language);
        // The vuids list is converted to a RealmList before it is stored on the Realm object.
        realmKaraokeFavoriteTitleModel.setSearchTerms(ViewExtensions.toRealmList(karaokeTitleModel.vuids));
        realmKaraokeFavoriteTitleModel.setCreatedAt(karaokeTitleModel.createdAt);
        realmKaraokeFavoriteTitleModel.setUpdatedAt(karaokeTitleModel.updatedAt);
        KaraokeArtistModel karaokeArtistModel = this.title.artist;
        // With no artist, the stored artist link is left as it was, not cleared.
        if (karaokeArtistModel != null) {
            // runNested runs the artist upsert in the same realm with no callback, and the artist
            // object it returns is linked.
            realmKaraokeFavoriteTitleModel.setArtist((RealmKaraokeArtistModel) runNested(realm, new KaraokeArtistUpsertTransaction(karaokeArtistModel), null));
        }
        // The last-played time is the device clock at the moment the transaction runs, not a time
        // taken from the model.
        realmKaraokeFavoriteTitleModel.setLastPlayedAt(new Date());
        return Unit.INSTANCE;
    }
}
