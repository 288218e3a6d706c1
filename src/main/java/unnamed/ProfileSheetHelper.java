/*
 * Sends an UNBLOCK action for the sheet's user, run after the user confirms.
 */
package unnamed;

/** Confirmed unblock of the profile sheet's user. */
public final class ProfileSheetHelper implements Runnable {
    public final ProfileSheetFragment fragment;

    public ProfileSheetHelper(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment's fields are read at run time, not at construction.
        fragment.sendRelationshipAction(fragment.userModel, RelationshipAction.UNBLOCK, fragment.openedFrom, fragment.buildAnalyticsParams());
    }
}
