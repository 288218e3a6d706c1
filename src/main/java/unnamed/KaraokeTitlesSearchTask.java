/*
 * Builds a search request from the query and search type, then turns the response's title list
 * into KaraokeTitleModel objects in the order the response gives them. Each title's favourite flag
 * is decided locally from favoriteIds, not read from the response.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.Karaoke;

/**
 * Searches karaoke titles (PUT /karaoke/titles/search) and answers them as KaraokeTitleModel
 * objects, by song name or by artist as the picker asks; each title is a favourite when it is
 * among favoriteIds (the stored favourites).
 */
public final class KaraokeTitlesSearchTask extends EndpointCommand {
    /**
     * Searched with contains once per returned title. It must not be null by the time a response
     * is parsed.
     */
    public final List<String> favoriteIds;

    public KaraokeTitlesSearchTask(String query, KaraokeSearchType searchType, List<String> favoriteIds, String taskId) {
        // Any search type other than ARTIST, null included, searches by title.
        super(new KaraokeTitlesSearchRequest(query, searchType == KaraokeSearchType.ARTIST ? Karaoke.KaraokeSearchType.Artist : Karaoke.KaraokeSearchType.Title), taskId);
        this.favoriteIds = favoriteIds;
    }

    @Override
    public Object parseResponse(Object obj) {
        List<KaraokeTitleModel> titles = new ArrayList<>();
        for (Karaoke.KaraokeTitle title : ((Karaoke.KaraokeTitlesSearchResponse) obj).getTitlesList()) {
            // A title without an artist gets a null artist, not a model built from the proto's
            // default artist.
            KaraokeArtistModel artist = title.hasArtist() ? KaraokeArtistModel.Companion.init(title.getArtist()) : null;
            // For example, titles A and B with favoriteIds holding only B give A as not favourite
            // and B as favourite. The flag after it is always false, and the vuid list is copied
            // into a new ArrayList. Absent creation or update times stay null rather than becoming
            // a default date.
            titles.add(new KaraokeTitleModel(title.getId(), title.getName(), title.getCategory(), artist, title.getYear(), title.getMixType(),
                    title.getGenre(), title.getDurationSeconds(), title.getLanguage(), favoriteIds.contains(title.getId()), false,
                    new ArrayList<>(title.getVuidsList()), null, title.hasCreatedAt() ? DateUtilsKt.toDate(title.getCreatedAt()) : null,
                    title.hasUpdatedAt() ? DateUtilsKt.toDate(title.getUpdatedAt()) : null, null));
        }
        // Returned as Object, so callers cast it to a list of KaraokeTitleModel. A response with
        // no titles gives an empty list.
        return titles;
    }
}
