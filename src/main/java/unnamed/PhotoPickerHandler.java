package unnamed;

import android.net.Uri;

/** Uploads the image picked in the profile sheet as the user's avatar, with the progress shown. */
public final class PhotoPickerHandler implements PhotoPickerFragment.PhotoPickerCallback {
    public final ProfileSheetFragment fragment;

    public PhotoPickerHandler(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImagePicked(Uri uri) {
        ProfileSheetFragment.setPhotoProgressVisibility(fragment, true);
        fragment.session.uploadAvatar(uri, new AvatarUploadCallback(fragment));
    }
}
