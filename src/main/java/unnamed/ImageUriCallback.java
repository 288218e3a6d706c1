/*
 * Handles a picked photo by showing the fragment's progress indicator, then uploading the URI as
 * the avatar through its session with a fragment-bound callback.
 */
package unnamed;

import android.net.Uri;

public final class ImageUriCallback implements PhotoPickerFragment.PhotoPickerCallback {
    public final EditProfileFragment fragment;

    public ImageUriCallback(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onImagePicked(Uri uri) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.setProgressVisible(true);
        editProfileFragment.session.uploadAvatar(uri, new AvatarUploadCallback2(editProfileFragment));
    }
}
