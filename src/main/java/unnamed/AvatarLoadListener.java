package unnamed;

/** Hides the photo progress of the edit-profile screen once the avatar has loaded. */
public final class AvatarLoadListener implements ImageLoader2.ImageLoadListener {
    public final EditProfileFragment fragment;

    public AvatarLoadListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded() {
        fragment.setProgressVisible(false);
    }
}
