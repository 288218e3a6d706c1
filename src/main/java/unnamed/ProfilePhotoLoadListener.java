package unnamed;

/** Ends the photo load of the me sheet: the next photo may load and the progress hides. */
public final class ProfilePhotoLoadListener implements ImageLoader2.ImageLoadListener {
    public final MeSheetFragment fragment;

    public ProfilePhotoLoadListener(MeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded() {
        fragment.imageLoading = false;
        fragment.updateProgressBar(false);
    }
}
