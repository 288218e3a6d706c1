package unnamed;

import androidx.annotation.DrawableRes;

/**
 * Stand-in for Glide's RequestOptions (Glide is not served): a placeholder, a scaling, a size and a
 * listener that a request takes on when they are applied to it. Locked options can't be changed;
 * withTransform gives a changed copy.
 */
public class ImageOptions {
    public static ImageOptions cachedOptions;

    @DrawableRes public int placeholderId;
    public SampleStrategy sampleStrategy;
    public CenterTransform centerTransform;
    /** Longest side the image is scaled to; 0 scales to the view. */
    public int size;
    public ImageRequestListener listener;
    public boolean locked;

    public static ImageOptions defaultOptions() {
        return new ImageOptions();
    }

    public ImageOptions placeholder(@DrawableRes int placeholderId) {
        checkUnlocked();
        this.placeholderId = placeholderId;
        return this;
    }

    public ImageOptions withScale(SampleStrategy sampleStrategy, CenterTransform centerTransform) {
        checkUnlocked();
        this.sampleStrategy = sampleStrategy;
        this.centerTransform = centerTransform;
        return this;
    }

    public ImageOptions withTransform(SizeTransform transform) {
        ImageOptions copy = new ImageOptions();
        copy.applyFrom(this);
        copy.size = transform.size;
        return copy;
    }

    public ImageOptions withCallback(ImageRequestListener listener) {
        checkUnlocked();
        this.listener = listener;
        return this;
    }

    public ImageOptions lock() {
        locked = true;
        return this;
    }

    /** Takes every value that other sets. */
    void applyFrom(ImageOptions other) {
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.centerTransform != null) {
            sampleStrategy = other.sampleStrategy;
            centerTransform = other.centerTransform;
        }
        if (other.size != 0) size = other.size;
        if (other.listener != null) listener = other.listener;
    }

    private void checkUnlocked() {
        if (locked) {
            throw new IllegalStateException("Locked options can't be changed; use withTransform for a copy.");
        }
    }
}
