package unnamed;


import com.ralviza.houseparty.core.sync.commands.SyncError;

public class AvatarUploadCallback implements SyncCallback3 {
    public final ProfileSheetFragment fragment;

    public AvatarUploadCallback(ProfileSheetFragment profileSheetFragment) {
        this.fragment = profileSheetFragment;
    }

    @Override
    public void onError(SyncError syncError) {
        // Hide the progress indicator first so a failed upload does not leave it spinning.
        ProfileSheetFragment.setPhotoProgressVisibility(this.fragment, false);
        this.fragment.session.reportSyncError(this.fragment.getActivity(), syncError, true);
        String str = ProfileSheetFragment.TAG;
        Logger3.log(6, "UploadAvatar error", syncError);
    }

    @Override
    public void onSuccess(Object result) {
        // On success the payload is the uploaded avatar's id; loading its thumbnail refreshes the
        // profile photo, and the progress hides once it has loaded.
        String avatarId = (String) result;
        ImageLoader2 imageLoader = new ImageLoader2(fragment.profilePhoto);
        imageLoader.listener = new PhotoLoadCallback(fragment);
        imageLoader.loadCloudinaryThumbnail(avatarId);
    }
}
