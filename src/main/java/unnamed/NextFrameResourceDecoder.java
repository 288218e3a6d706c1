/*
 * Decodes a GIF source by taking its next frame and wrapping it with the bitmap pool; it accepts
 * every source.
 */
package unnamed;

import java.io.IOException;

public final class NextFrameResourceDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public NextFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        // The size and options are ignored, and the source must be a GifDecoder.
        return BitmapResource.obtain(((GifDecoder) source).getNextFrame(), this.bitmapPool);
    }
}
