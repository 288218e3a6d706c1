package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Holds bitmaps by key and recycles a bitmap when it is replaced or removed.
 */
public class BitmapCache {
  @VisibleForTesting
  public final Map<String, Bitmap> bitmaps = new ArrayMap<>();

  /**
   * Recycles any bitmap already under this key, so holders of the old one must not draw it
   * afterwards.
   */
  public synchronized void putBitmap(String key, Bitmap bitmap) {
    Bitmap oldBitmap = bitmaps.get(key);
    if (oldBitmap != null && oldBitmap != bitmap) {
      oldBitmap.recycle();
    }
    bitmaps.put(key, bitmap);
  }

  public synchronized void removeBitmap(String key) {
    Bitmap bitmap = bitmaps.get(key);
    if (bitmap != null) {
      bitmap.recycle();
    }
    bitmaps.remove(key);
  }
}
