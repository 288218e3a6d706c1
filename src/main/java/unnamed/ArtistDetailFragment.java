/*
 * Drives the CategorySongsFragment song search for one artist: the artist's id is the query,
 * ARTIST is the search type, and the artist's name is the title.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;

/** Song picker screen listing one artist's songs (argument "artistId", the KaraokeArtistModel). */
public final class ArtistDetailFragment extends CategorySongsFragment {
    public KaraokeArtistModel artist() {
        // Read from the arguments on every call rather than cached.
        return requireArguments().getParcelable("artistId");
    }

    @Override
    public String query() {
        return artist().id;
    }

    @Override
    public KaraokeSearchType searchType() {
        return KaraokeSearchType.ARTIST;
    }

    @Override
    public String title() {
        return artist().name;
    }
}
