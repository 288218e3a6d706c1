/*
 * Crops a bitmap to a circle whose diameter is the smaller requested side, scaling the source
 * until it covers that square and centering it. transform draws a filled circle, then the scaled
 * source over it, under a shared draw lock, and returns any intermediate bitmap to the pool.
 * Equality, hash and digest treat every instance as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public class CircleCrop extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key2.CHARSET);

    /**
     * Feeds fixed identifier bytes into the cache key, so all instances give the same digest,
     * matching equals and hashCode.
     */
    @Override public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = BitmapTransforms.defaultPaint;
        // Example: out 100x80 gives size 80 and radius 40; a 200x100 source gets scale max(0.4,
        // 0.8) = 0.8, is drawn 160x80 at left -40, top 0, losing 40 pixels on each side.
        int size = Math.min(outWidth, outHeight);
        float sizeF = size;
        float radius = sizeF / 2.0F;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        float srcWidth = width;
        float srcHeight = height;
        // Scale so the source covers the whole circle, then center it.
        float scale = Math.max(sizeF / srcWidth, sizeF / srcHeight);
        float scaledWidth = srcWidth * scale;
        float scaledHeight = scale * srcHeight;
        float left = (sizeF - scaledWidth) / 2.0F;
        float top = (sizeF - scaledHeight) / 2.0F;
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        // getAlphaSafeBitmap may return another bitmap; only that one goes back to the pool below,
        // never the caller's input.
        Bitmap source = BitmapTransforms.getAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Lock lock = BitmapTransforms.drawLock;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, BitmapTransforms.circleShapePaint);
            canvas.drawBitmap(source, null, destRect, BitmapTransforms.circleBitmapPaint);
            canvas.setBitmap(null);
        } catch (Throwable t) {
            // On a throw the lock is released here before rethrowing; on success it is released
            // after the try block.
            BitmapTransforms.drawLock.unlock();
            throw t;
        }
        lock.unlock();
        if (!source.equals(toTransform)) {
            pool.put(source);
        }
        return result;
    }

    @Override public boolean equals(Object o) {
        return o instanceof CircleCrop;
    }

    @Override public int hashCode() {
        return 1101716364;
    }
}
