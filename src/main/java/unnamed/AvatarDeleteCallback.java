/*
 * Ends avatar removal on the edit-profile screen. Both outcomes hide the progress first. A failure
 * is reported through the fragment's session; success clears the shown photo.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Result of removing the avatar on the edit-profile screen. */
public final class AvatarDeleteCallback implements SyncCallback3<Void> {
    public final EditProfileFragment fragment;

    public AvatarDeleteCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(SyncError syncError) {
        fragment.setProgressVisible(false);
        fragment.session.reportSyncError(fragment.getActivity(), syncError, true);
    }

    @Override
    public void onSuccess(Void result) {
        fragment.setProgressVisible(false);
        // Clearing the drawable leaves the view empty rather than loading a placeholder.
        fragment.profilePhotoView.setImageDrawable(null);
    }
}
