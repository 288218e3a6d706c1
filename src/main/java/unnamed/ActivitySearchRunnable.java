/*
 * Runnable that refreshes the given search by passing the result of its collectItems to setItems,
 * with true as the second argument.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActivitySearch;

public final class ActivitySearchRunnable implements Runnable {
    public final HPActivitySearch search;

    public ActivitySearchRunnable(HPActivitySearch search) {
        this.search = search;
    }

    @Override
    public final void run() {
        HPActivitySearch search = this.search;
        search.setItems(search.collectItems(), true);
    }
}
