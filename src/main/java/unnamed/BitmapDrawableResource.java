/*
 * Wraps a bitmap as a resource. get builds a new BitmapDrawable on each call, getSize reports the
 * bitmap's byte size through Util, and recycle hands the bitmap back to the pool instead of
 * freeing it. initialize prepares the bitmap for drawing ahead of first use. A null argument fails
 * in the constructor with NullPointerException rather than later.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BitmapDrawableResource implements Initializable, Resource {

  @NonNull
  public final Bitmap bitmap;

  @NonNull
  public final BitmapPool bitmapPool;

  @NonNull
  public final Resources resources;

  public BitmapDrawableResource(@NonNull Resources resources, @NonNull BitmapPool bitmapPool,
      @NonNull Bitmap bitmap) {
    this.resources = Objects.requireNonNull(resources, "Argument must not be null");
    this.bitmapPool = Objects.requireNonNull(bitmapPool, "Argument must not be null");
    this.bitmap = Objects.requireNonNull(bitmap, "Argument must not be null");
  }

  @Override
  public void initialize() {
    this.bitmap.prepareToDraw();
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public Object get() {
    return new BitmapDrawable(this.resources, this.bitmap);
  }

  @Override
  public int getSize() {
    return Util.getBitmapByteSize(this.bitmap);
  }

  @Override
  public void recycle() {
    this.bitmapPool.put(this.bitmap);
  }
}
