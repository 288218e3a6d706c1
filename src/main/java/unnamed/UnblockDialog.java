/*
 * Runs once the unblock is confirmed. It sends the stored relationship action to the profile sheet
 * fragment, together with the section's analytics method and the row's position. All five fields
 * are fixed at construction, so each instance stands for one confirmed row.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Confirmed unblock of a user in a pull-up list of the profile sheet, with the row position. */
public final class UnblockDialog implements Runnable {
    public final ProfileSheetFragment fragment;
    public final PublicUserModel user;
    public final RelationshipAction action;
    public final UserSheetAdapter.SectionType section;
    public final int position;

    public UnblockDialog(ProfileSheetFragment fragment, PublicUserModel user, RelationshipAction action,
                         UserSheetAdapter.SectionType section, int position) {
        this.fragment = fragment;
        this.user = user;
        this.action = action;
        this.section = section;
        this.position = position;
    }

    @Override
    public void run() {
        // The section decides which analytics method is reported, and the position is passed
        // unchanged as the row index.
        fragment.sendActionWithIndex(user, action, section.getAnalyticsMethod(), position, null);
    }
}
