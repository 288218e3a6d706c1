/*
 * Copies a karaoke title protobuf into the stored favorite-title record inside a Realm
 * transaction. The record is found or created by the title id. Then the title's artist is stored
 * through a nested transaction so the resulting artist object can be linked. Finally each proto
 * field is written onto the record through its setter, and the record is returned.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

import java.util.Objects;

import party.stella.proto.api.Karaoke;

public final class KaraokeTitleUpsertTask extends RealmTransaction {
    public final Karaoke.KaraokeTitle title;

    public KaraokeTitleUpsertTask(Karaoke.KaraokeTitle title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Object execute(Realm realm) {
        Objects.requireNonNull(RealmKaraokeFavoriteTitleModel.Companion);
        // The record comes from findOrCreate with the key description and the title id, so the id
        // alone decides which record this run writes.
        RealmKaraokeFavoriteTitleModel realmKaraokeFavoriteTitleModel = (RealmKaraokeFavoriteTitleModel) findOrCreate(RealmKaraokeFavoriteTitleModel.keyDescription, this.title.getId());
        Intrinsics.checkNotNullExpressionValue(realmKaraokeFavoriteTitleModel, "findOrCreate(RealmKaraok\u2026el.PRIMARY_KEY, title.id)");
        Karaoke.KaraokeArtist artist = this.title.getArtist();
        Intrinsics.checkNotNullExpressionValue(artist, "title.artist");
        // The nested run has no callback, and its returned artist model is linked to the record
        // below.
        RealmKaraokeArtistModel realmKaraokeArtistModel = (RealmKaraokeArtistModel) runNested(realm, new KaraokeArtistUpsertTransaction(KaraokeArtistModel.Companion.init(artist)), null);
        Karaoke.KaraokeTitle proto = this.title;
        Intrinsics.checkNotNullParameter(proto, "proto");
        String name = proto.getName();
        Intrinsics.checkNotNullExpressionValue(name, "proto.name");
        realmKaraokeFavoriteTitleModel.setTitle(name);
        realmKaraokeFavoriteTitleModel.setCategoryId(proto.getCategory());
        realmKaraokeFavoriteTitleModel.setArtist(realmKaraokeArtistModel);
        realmKaraokeFavoriteTitleModel.setPlayCount(proto.getYear());
        String mixType = proto.getMixType();
        Intrinsics.checkNotNullExpressionValue(mixType, "proto.mixType");
        realmKaraokeFavoriteTitleModel.setArtistName(mixType);
        realmKaraokeFavoriteTitleModel.setImageUrl(proto.getGenre());
        realmKaraokeFavoriteTitleModel.setSortOrder(proto.getDurationSeconds());
        realmKaraokeFavoriteTitleModel.setSubtitle(proto.getLanguage());
        ProtocolStringList vuidsList = proto.getVuidsList();
        Intrinsics.checkNotNullExpressionValue(vuidsList, "proto.vuidsList");
        // The proto's vuids string list is converted into a RealmList before it is stored.
        realmKaraokeFavoriteTitleModel.setSearchTerms(ViewExtensions.toRealmList(vuidsList));
        Timestamp createdAt = proto.getCreatedAt();
        Intrinsics.checkNotNullExpressionValue(createdAt, "proto.createdAt");
        // Both the created and updated protobuf Timestamps are converted to Date values with
        // DateUtilsKt.toDate.
        realmKaraokeFavoriteTitleModel.setCreatedAt(DateUtilsKt.toDate(createdAt));
        Timestamp updatedAt = proto.getUpdatedAt();
        Intrinsics.checkNotNullExpressionValue(updatedAt, "proto.updatedAt");
        realmKaraokeFavoriteTitleModel.setUpdatedAt(DateUtilsKt.toDate(updatedAt));
        // The record is returned so that a caller running this task nested can use it.
        return realmKaraokeFavoriteTitleModel;
    }
}
