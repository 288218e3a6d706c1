package unnamed;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

import io.realm.Realm;

/** Stores a karaoke artist keyed by its id, so a later upsert of the same artist updates it. */
public final class KaraokeArtistUpsertTransaction extends RealmTransaction<RealmKaraokeArtistModel> {
    public final KaraokeArtistModel artist;

    public KaraokeArtistUpsertTransaction(KaraokeArtistModel artist) {
        this.artist = artist;
    }

    @Override
    public RealmKaraokeArtistModel execute(Realm realm) {
        RealmKaraokeArtistModel model = findOrCreate(RealmKaraokeArtistModel.keyDescription, artist.id);
        model.setName(artist.name);
        model.setAvatarUrl(artist.avatarUrl);
        model.setFeatured(artist.isFeatured);
        return model;
    }
}
