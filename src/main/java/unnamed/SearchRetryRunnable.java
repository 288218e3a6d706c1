/*
 * Defers a retried search: when run, it calls startSearch on the object reached through
 * owner.this$0, with the stored player and relationship action, the source "search" and the
 * attempt number.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class SearchRetryRunnable implements Runnable {
    public final SearchCallbacks owner;
    public final PublicUserModel player;
    public final RelationshipAction item;
    public final int attempt;

    public SearchRetryRunnable(SearchCallbacks owner, PublicUserModel player, RelationshipAction item, int attempt) {
        this.owner = owner;
        this.player = player;
        this.item = item;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        owner.this$0.startSearch(this.player, this.item, "search", attempt);
    }
}
