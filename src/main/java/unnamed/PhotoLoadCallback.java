package unnamed;

/** Hides the photo progress once the profile photo has loaded. */
public final class PhotoLoadCallback implements ImageLoader2.ImageLoadListener {
    public final ProfileSheetFragment fragment;

    public PhotoLoadCallback(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded() {
        fragment.showPhotoProgress(false);
    }
}
