/*
 * Runnable that, when run, sends the UNATTEMPT relationship action for the given user through the
 * ProfileSheetFragment, along with the source id, rank and that fragment's freshly built analytics
 * parameters.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UnattemptTask implements Runnable {
    public final ProfileSheetFragment presenter;
    public final PublicUserModel user;
    public final String sourceId;
    public final int rank;

    @Override
    public final void run() {
        this.presenter.sendActionWithIndex(this.user, RelationshipAction.UNATTEMPT, this.sourceId, this.rank, this.presenter.buildAnalyticsParams());
    }

    public UnattemptTask(ProfileSheetFragment presenter, PublicUserModel user, String sourceId, int rank) {
        this.presenter = presenter;
        this.user = user;
        this.sourceId = sourceId;
        this.rank = rank;
    }
}
