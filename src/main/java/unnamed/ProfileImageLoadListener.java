/*
 * Once the image loader reports the image loaded, calls
 * EditProfileFragment.updateProgressVisibility with false for the fragment held by the owning
 * avatar upload callback.
 */
package unnamed;

public final class ProfileImageLoadListener implements ImageLoader2.ImageLoadListener {
    public final AvatarUploadCallback2 owner;

    public ProfileImageLoadListener(AvatarUploadCallback2 avatarUploadCallback) {
        this.owner = avatarUploadCallback;
    }

    @Override
    public final void onImageLoaded() {
        EditProfileFragment.updateProgressVisibility(this.owner.fragment, false);
    }
}
