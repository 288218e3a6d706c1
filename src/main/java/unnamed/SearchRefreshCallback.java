/*
 * On each change, posts a FeatureRunnable to the search's feature thread that rebuilds the
 * results. The observed value must be an AccountModel, though only the change itself matters.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSearch;

/**
 * Rebuilds the search results when the observed value changes.
 */
public final class SearchRefreshCallback implements Observable.Observer2 {
    public final HPSearch search;

    @Override
    public final void onChanged(Object o) {
        HPSearch search = this.search;
        AccountModel account = (AccountModel) o;
        // Posting moves the rebuild off the notifying thread onto the thread the search's
        // dispatcher runs its work on.
        search.dispatcher.postToFeatureThread(new FeatureRunnable(search, search::rebuildResults));
    }

    public SearchRefreshCallback(HPSearch search) {
        this.search = search;
    }
}
