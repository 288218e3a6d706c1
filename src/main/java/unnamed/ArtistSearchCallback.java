/*
 * Completes an artist search from the karaoke category screen. Both outcomes hide the progress
 * first. Results then go to the search result view and to analytics; a failure is only logged.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

import java.util.List;

/** Shows the artists found for a query of the karaoke category screen's search box. */
public final class ArtistSearchCallback implements SyncCallback3<List<KaraokeArtistModel>> {
    public final KaraokeCategoryFragment fragment;
    public final String query;

    public ArtistSearchCallback(KaraokeCategoryFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void onSuccess(List<KaraokeArtistModel> artists) {
        fragment.setProgressVisible(false);
        fragment.binding.searchResultView.setArtists(artists);
        if (fragment.analytics != null) {
            // The result count is tracked along with the query, so an empty list is recorded as a
            // search with 0 results.
            fragment.analytics.trackSearch("artist", query, artists.size());
        }
    }

    @Override
    public void onError(SyncError error) {
        fragment.setProgressVisible(false);
        // The result view is left as it was, and nothing is shown to the user.
        Logger3.warn("KaraokeCategoryFragment", "Artist search failed for " + query + ": " + error);
    }
}
