/*
 * Hands one karaoke song search's outcome to the category fragment: in both cases the progress
 * indicator is hidden first, then success shows the titles and tracks the search, and failure only
 * logs it with the query.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import java.util.List;

/** Shows the songs found for a query of the karaoke category screen's search box. */
public final class SongSearchCallback implements SyncCallback3<List<KaraokeTitleModel>> {
    public final KaraokeCategoryFragment fragment;
    public final String query;

    public SongSearchCallback(KaraokeCategoryFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void onSuccess(List<KaraokeTitleModel> titles) {
        fragment.setProgressVisible(false);
        fragment.binding.searchResultView.setTitles(titles);
        if (fragment.analytics != null) {
            // The count is titles.size(), so an empty result list is tracked as 0; tracking is
            // skipped when the fragment has no analytics.
            fragment.analytics.trackSearch("song", query, titles.size());
        }
    }

    @Override
    public void onError(SyncError error) {
        fragment.setProgressVisible(false);
        Logger3.warn("KaraokeCategoryFragment", "Song search failed for " + query + ": " + error);
    }
}
