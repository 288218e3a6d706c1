/*
 * Receives an artist-search result for a karaoke category fragment. Errors are logged and shown to
 * the user through the fragment's error view. A successful list replaces the song adapter's items
 * and ends the loading state, and when trackNextSearch is set it reports the search to analytics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.List;

public final class KaraokeCategoryCallback implements ResultCallback2 {
    public final KaraokeCategoryFragment fragment;
    public final String artistQuery;

    public KaraokeCategoryCallback(KaraokeCategoryFragment fragment, String artistQuery) {
        this.fragment = fragment;
        this.artistQuery = artistQuery;
    }

    @Override
    public void onError(SyncError error) {
        Intrinsics.checkNotNullParameter(error, "error");

        Logger3.log(6, "KaraokeCategoryFragment", error);

        this.fragment.errorPresenter.view.showError(
                error.getUserMessage(this.fragment.getActivity())
        );
    }

    @Override
    public void onSuccess(Object o) {
        List response = (List) o;
        Intrinsics.checkNotNullParameter(response, "response");

        // The list replaces the adapter's items wholesale; an empty list clears them.
        KaraokeCategoryFragment.getSongAdapter(this.fragment).songs.setItems(response);
        this.fragment.setLoading(false);

        if (this.fragment.trackNextSearch) {
            // Keep tracking while the query is still shorter than three characters.
            this.fragment.trackNextSearch = this.artistQuery.length() < 3;

            KaraokeAnalytics analytics = this.fragment.analytics;
            if (analytics != null) {
                // The result count is sent with the query; for example "ab" returning 4 songs
                // reports 4 and, being under three characters, keeps tracking on for the next
                // search.
                analytics.trackSearch("artist", this.artistQuery, response.size());
            }
        }
    }
}
