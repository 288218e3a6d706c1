package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;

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
        RealmKaraokeFavoriteTitleModel realmKaraokeFavoriteTitleModel = (RealmKaraokeFavoriteTitleModel) findOrCreate(RealmKaraokeFavoriteTitleModel.PRIMARY_KEY, this.title.getId());
        Intrinsics.checkNotNullExpressionValue(realmKaraokeFavoriteTitleModel, "findOrCreate(RealmKaraok\u2026el.PRIMARY_KEY, title.id)");
        Karaoke.KaraokeArtist artist = this.title.getArtist();
        Intrinsics.checkNotNullExpressionValue(artist, "title.artist");
        RealmKaraokeArtistModel realmKaraokeArtistModel = runNested(realm, new KaraokeArtistUpsertTask(artist), null);
        Karaoke.KaraokeTitle proto = this.title;
        Intrinsics.checkNotNullParameter(proto, "proto");
        String name = proto.getName();
        Intrinsics.checkNotNullExpressionValue(name, "proto.name");
        realmKaraokeFavoriteTitleModel.setName(name);
        realmKaraokeFavoriteTitleModel.setCategory(proto.getCategory());
        realmKaraokeFavoriteTitleModel.setArtist(realmKaraokeArtistModel);
        realmKaraokeFavoriteTitleModel.setYear(proto.getYear());
        String mixType = proto.getMixType();
        Intrinsics.checkNotNullExpressionValue(mixType, "proto.mixType");
        realmKaraokeFavoriteTitleModel.setMixType(mixType);
        realmKaraokeFavoriteTitleModel.setGenre(proto.getGenre());
        realmKaraokeFavoriteTitleModel.setDurationSeconds(proto.getDurationSeconds());
        realmKaraokeFavoriteTitleModel.setLanguage(proto.getLanguage());
        ProtocolStringList vuidsList = proto.getVuidsList();
        Intrinsics.checkNotNullExpressionValue(vuidsList, "proto.vuidsList");
        realmKaraokeFavoriteTitleModel.setVuids(CollectionConversions.toRealmList(vuidsList));
        Timestamps.Companion timestamps = Timestamps.Companion;
        Timestamp createdAt = proto.getCreatedAt();
        Intrinsics.checkNotNullExpressionValue(createdAt, "proto.createdAt");
        realmKaraokeFavoriteTitleModel.setCreatedAt(timestamps.fromProto(createdAt));
        Timestamp updatedAt = proto.getUpdatedAt();
        Intrinsics.checkNotNullExpressionValue(updatedAt, "proto.updatedAt");
        realmKaraokeFavoriteTitleModel.setUpdatedAt(timestamps.fromProto(updatedAt));
        return realmKaraokeFavoriteTitleModel;
    }
}
