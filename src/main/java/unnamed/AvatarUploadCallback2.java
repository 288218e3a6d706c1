/*
 * Ends an avatar upload. An error hides the progress and reports it. Success loads the returned
 * avatar id as a Cloudinary thumbnail into the profile photo view.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Result of uploading the avatar picked on the edit-profile screen: the new photo is shown. */
public final class AvatarUploadCallback2 implements SyncCallback3<String> {
    public final EditProfileFragment fragment;

    public AvatarUploadCallback2(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(SyncError syncError) {
        fragment.setProgressVisible(false);
        fragment.session.reportSyncError(fragment.getActivity(), syncError, true);
    }

    @Override
    public void onSuccess(String avatarId) {
        ImageLoader2 imageLoader = new ImageLoader2(fragment.profilePhotoView);
        imageLoader.listener = new AvatarLoadListener(fragment);
        imageLoader.loadCloudinaryThumbnail(avatarId);
    }
}
