package unnamed;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;

import java.util.Objects;

import party.stella.proto.api.Karaoke;

public final class KaraokeTitleUpsertTask extends RealmTransaction {
    public final Karaoke.KaraokeTitle title;

    public KaraokeTitleUpsertTask(Karaoke.KaraokeTitle title) {
        NullChecks.checkParameter(title, "title");
        this.title = title;
    }

    @Override
    public Object execute(RealmSession realm) {
        Objects.requireNonNull(RealmKaraokeFavoriteTitleModel.Companion);
        RealmKaraokeFavoriteTitleModel realmKaraokeFavoriteTitleModel = (RealmKaraokeFavoriteTitleModel) findOrCreate(RealmKaraokeFavoriteTitleModel.PRIMARY_KEY, this.title.getId());
        NullChecks.checkExpressionValue(realmKaraokeFavoriteTitleModel, "findOrCreate(RealmKaraok\u2026el.PRIMARY_KEY, title.id)");
        Karaoke.KaraokeArtist artist = this.title.getArtist();
        NullChecks.checkExpressionValue(artist, "title.artist");
        RealmKaraokeArtistModel realmKaraokeArtistModel = executeNested(realm, new KaraokeArtistUpsertTask(artist), null);
        Karaoke.KaraokeTitle proto = this.title;
        NullChecks.checkParameter(proto, "proto");
        String name = proto.getName();
        NullChecks.checkExpressionValue(name, "proto.name");
        realmKaraokeFavoriteTitleModel.setName(name);
        realmKaraokeFavoriteTitleModel.setCategory(proto.getCategory());
        realmKaraokeFavoriteTitleModel.setArtist(realmKaraokeArtistModel);
        realmKaraokeFavoriteTitleModel.setYear(proto.getYear());
        String mixType = proto.getMixType();
        NullChecks.checkExpressionValue(mixType, "proto.mixType");
        realmKaraokeFavoriteTitleModel.setMixType(mixType);
        realmKaraokeFavoriteTitleModel.setGenre(proto.getGenre());
        realmKaraokeFavoriteTitleModel.setDurationSeconds(proto.getDurationSeconds());
        realmKaraokeFavoriteTitleModel.setLanguage(proto.getLanguage());
        ProtocolStringList vuidsList = proto.getVuidsList();
        NullChecks.checkExpressionValue(vuidsList, "proto.vuidsList");
        realmKaraokeFavoriteTitleModel.setVuids(CollectionConversions.toRealmList(vuidsList));
        Timestamps.Companion timestamps = Timestamps.Companion;
        Timestamp createdAt = proto.getCreatedAt();
        NullChecks.checkExpressionValue(createdAt, "proto.createdAt");
        realmKaraokeFavoriteTitleModel.setCreatedAt(timestamps.fromProto(createdAt));
        Timestamp updatedAt = proto.getUpdatedAt();
        NullChecks.checkExpressionValue(updatedAt, "proto.updatedAt");
        realmKaraokeFavoriteTitleModel.setUpdatedAt(timestamps.fromProto(updatedAt));
        return realmKaraokeFavoriteTitleModel;
    }
}
