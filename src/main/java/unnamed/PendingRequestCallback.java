/*
 * Runs once the user confirms. It asks the stranger sheet to perform the UNATTEMPT relationship
 * action on the stored user, passing the stored source and null as the last argument.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Confirmed cancel of a friend request sent from the stranger sheet. */
public final class PendingRequestCallback implements Runnable {
    public final StrangerSheetFragment fragment;
    public final PublicUserModel user;
    public final String source;

    public PendingRequestCallback(StrangerSheetFragment fragment, PublicUserModel user, String source) {
        this.fragment = fragment;
        this.user = user;
        this.source = source;
    }

    @Override
    public void run() {
        fragment.performUserAction(user, RelationshipAction.UNATTEMPT, source, null);
    }
}
