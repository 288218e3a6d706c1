/*
 * Pulls the BitmapDrawable out of the incoming resource, wraps its Bitmap in a pool-backed
 * BitmapResource, and passes that to the wrapped Bitmap encoder. create is forwarded to the same
 * encoder unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

/**
 * Encodes {@link BitmapDrawable}s by unwrapping them and delegating to a given {@link RequestSource}
 * for {@link Bitmap}s.
 */
public class BitmapDrawableEncoder implements RequestSource {
    public final BitmapPool bitmapPool;
    public final RequestSource<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, RequestSource<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The data must be a Resource whose get() returns a BitmapDrawable, or these casts throw
        // ClassCastException.
        Resource resource = (Resource) data;
        return encoder.encode(
                new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), bitmapPool), file, options);
    }

    @Override public ResultSource create(Options options) {
        return encoder.create(options);
    }
}
