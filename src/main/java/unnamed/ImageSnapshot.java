/*
 * Holds an image's format, size and timestamp next to an optional byte buffer and plane array; the
 * constructor leaves both null.
 */
package unnamed;

import android.media.Image;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

public class ImageSnapshot {
  public static class ImageInfo {
    public int format;
    public int height;
    public long timestamp;
    public int width;
  }
  public static final class PlaneHolder {
    public Image.Plane[] planes;
  }
  public final ImageInfo info = new ImageInfo();
  public ByteBuffer buffer;
  @RequiresApi(api = 19)
  public PlaneHolder planes;

  public ImageSnapshot(ImageSource src) {
      this.buffer = null;
      this.planes = null;
  }

  @RequiresApi(api = 19)
  public Image.Plane[] getPlanes() {
    // Returns null rather than throwing when no plane holder is set, as after construction.
    if (this.planes == null) return null;
    return this.planes.planes;
  }
}
