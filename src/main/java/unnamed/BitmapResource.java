/*
 * Wraps a non-null bitmap as a pooled resource. Its size is the bitmap's byte count, and recycling
 * puts the bitmap back into the pool rather than freeing it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.Objects;

public class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    @Nullable
    public static BitmapResource ofNullable(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    @Override // unnamed.Initializable
    public void initialize() {
        // Readies the bitmap for drawing before its first use.
        this.bitmap.prepareToDraw();
    }

    @Override // unnamed.Resource
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override // unnamed.Resource
    public Object get() {
        return this.bitmap;
    }

    @Override // unnamed.Resource
    public int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override // unnamed.Resource
    public void recycle() {
        this.bitmapPool.put(this.bitmap);
    }
}
