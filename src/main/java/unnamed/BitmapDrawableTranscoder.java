/*
 * Wraps a decoded bitmap resource as a drawable resource: transcode takes the bitmap out of the
 * incoming resource and hands it, together with the stored Resources and bitmap pool, to a new
 * BitmapDrawableResource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;
    public final BitmapPool bitmapPool;

    public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        return new BitmapDrawableResource(resources, bitmapPool, toTranscode.get());
    }
}
