/*
 * Passes no query to HPSearch: any change triggers a full rebuildResults, whatever the new text
 * is.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSearch;

/** Rebuilds the search results when the query changes. */
public final class SearchQueryObserver implements Observable.Observer2<SearchQuery> {
    public final HPSearch search;

    public SearchQueryObserver(HPSearch search) {
        this.search = search;
    }

    @Override
    public void onChanged(SearchQuery query) {
        search.rebuildResults();
    }
}
