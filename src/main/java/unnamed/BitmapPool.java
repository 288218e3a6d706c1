package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Pool interface for providing and recycling {@link Bitmap} objects. */
public interface BitmapPool {
    void trimMemory(int level);

    void clearMemory();

    @NonNull Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Hands a bitmap back to the pool so get can reuse it later.
     */
    void put(Bitmap bitmap);

    @NonNull Bitmap getDirty(int width, int height, Bitmap.Config config);
}
