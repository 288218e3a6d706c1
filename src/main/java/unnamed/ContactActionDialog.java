/*
 * Deferred action for the profile sheet: run sends the UNATTEMPT relationship action for the held
 * user and source, building the analytics params only when it runs, not when the object is made.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Confirmed cancel of the friend request sent to the profile sheet's user. */
public final class ContactActionDialog implements Runnable {
    public final ProfileSheetFragment fragment;
    public final PublicUserModel user;
    public final String source;

    public ContactActionDialog(ProfileSheetFragment fragment, PublicUserModel user, String source) {
        this.fragment = fragment;
        this.user = user;
        this.source = source;
    }

    @Override
    public void run() {
        fragment.sendRelationshipAction(user, RelationshipAction.UNATTEMPT, source, fragment.buildAnalyticsParams());
    }
}
