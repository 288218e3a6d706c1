/*
 * Hides the edit-profile screen's progress indicator once the image loader reports that loading
 * finished.
 */
package unnamed;

public final class ImageLoadedHandler2 implements ImageLoader2.ImageLoadListener
{
    public final EditProfileFragment owner;
    @Override public void onImageLoaded() {
        owner.setProgressVisible(false);
    }

    public ImageLoadedHandler2(EditProfileFragment owner) {
        this.owner = owner;
    }
    
}
