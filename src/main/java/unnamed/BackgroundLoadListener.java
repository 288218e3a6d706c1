package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a chosen virtual background's image (its thumbnail first, then the full-screen image)
 * and makes it the background the sidekick video is blended over.
 */
public final class BackgroundLoadListener extends CustomImageTarget<Bitmap> {
    public final SidekickVirtualBackground parent;

    public BackgroundLoadListener(SidekickVirtualBackground parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
        parent.setBackgroundImage(resource, "applyBackground");
    }
}
