package unnamed;

import android.graphics.Bitmap;

/**
 * Receives the sidekick default background once it is drawn: it becomes the virtual background
 * image, and the next default can be drawn.
 */
public final class DefaultBackgroundCallback {
    public final SidekickVirtualBackground background;

    public DefaultBackgroundCallback(SidekickVirtualBackground background) {
        this.background = background;
    }

    public void onBitmapReady(Bitmap bitmap) {
        background.setBackgroundImage(bitmap, "defaultBackground");
        background.processing.set(false);
    }
}
