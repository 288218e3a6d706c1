package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Result of removing the avatar from the profile sheet: the sheet is redrawn without the photo. */
public final class ImagePickerCallback implements SyncCallback3<Void> {
    public final ProfileSheetFragment fragment;

    public ImagePickerCallback(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(SyncError syncError) {
        ProfileSheetFragment.setPhotoProgressVisibility(fragment, false);
        fragment.session.reportSyncError(fragment.getActivity(), syncError, true);
    }

    @Override
    public void onSuccess(Void result) {
        ProfileSheetFragment.setPhotoProgressVisibility(fragment, false);
        fragment.updateSheetViews();
    }
}
