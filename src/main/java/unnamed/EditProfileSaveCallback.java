/*
 * Handles the result of saving the edited profile. Both outcomes stop the save button's progress
 * and report changes from the original values held here to the fragment's current values. An error
 * also reports the sync error, and a success notifies the saved listener.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Result of saving the edited profile: the change of each field is reported. */
public final class EditProfileSaveCallback implements SyncCallback3<Void> {
    public final EditProfileFragment fragment;
    public final String originalEmail;
    public final String originalFullName;
    public final String originalUsername;

    public EditProfileSaveCallback(EditProfileFragment fragment, String originalEmail, String originalFullName, String originalUsername) {
        this.fragment = fragment;
        this.originalEmail = originalEmail;
        this.originalFullName = originalFullName;
        this.originalUsername = originalUsername;
    }

    @Override
    public void onError(SyncError syncError) {
        fragment.saveButton.hideProgress();
        // The final true marks this report as a failed save; onSuccess passes false.
        EditProfileFragment.reportProfileChanges(fragment, fragment.currentEmail, fragment.currentFullName, fragment.currentUsername,
                originalEmail, originalFullName, originalUsername, true);
        fragment.session.reportSyncError(fragment.getActivity(), syncError, true);
    }

    @Override
    public void onSuccess(Void result) {
        fragment.saveButton.hideProgress();
        EditProfileFragment.reportProfileChanges(fragment, fragment.currentEmail, fragment.currentFullName, fragment.currentUsername,
                originalEmail, originalFullName, originalUsername, false);
        // The saved listener is optional; when it is null, success only hides the progress and
        // reports the changes.
        if (fragment.profileSavedListener != null) {
            fragment.profileSavedListener.onProfileSaved();
        }
    }
}
