/*
 * Applies a bitmap resizer to an animated drawable by running it on the drawable's first frame.
 * The resizer and its output go to the frame loader, and the original drawable resource is
 * returned as is. Equality, hashing and the disk cache key all go to the wrapped resizer, so two
 * wrappers around equal resizers count as the same transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class BitmapTransformationWrapper implements Resizer<AnimatedDrawable> {
    public final Resizer<Bitmap> wrapped;

    public BitmapTransformationWrapper(Resizer<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Resource<AnimatedDrawable> resize(Context context, Resource<AnimatedDrawable> resource, int width, int height) {
        AnimatedDrawable drawable = resource.get();
        BitmapPool bitmapPool = ImageLoader.get(context).bitmapPool;
        Bitmap bitmap = drawable.state.frameLoader.firstFrame;
        // The first frame is wrapped with the shared bitmap pool so it fits the Resource<Bitmap>
        // argument the wrapped resizer takes.
        BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
        Resource<Bitmap> transformed = this.wrapped.resize(context, bitmapResource, width, height);
        // The temporary wrapper is recycled only when the resizer returned a different resource;
        // if it returned the same one, its bitmap is still needed by transformed.get() below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        drawable.state.frameLoader.setFrameTransformation(this.wrapped, transformed.get());
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BitmapTransformationWrapper) {
            return this.wrapped.equals(((BitmapTransformationWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
