/*
 * Reports the memory size of an InputImage. For format -1 it returns the bitmap's allocation byte
 * count; for NV21, YV12 and YUV_420_888 it throws; for any other format it returns 0. A shared
 * instance is created at class load.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.os.Build;

import androidx.annotation.NonNull;

/** Image utilities for ML Kit inputs. */
public class MlKitImageUtils {

  public static MlKitImageUtils instance;

  static {
    new PrefixedLogger("MLKitImageUtils", "");
    instance = new MlKitImageUtils();
  }

  @TargetApi(Build.VERSION_CODES.KITKAT) // Bitmap.getAllocationByteCount needs KitKat
  public int getByteCount(@NonNull InputImage image) {
    int format = image.format;
    int byteCount = 0;
    if (format == -1) {
      byteCount = image.bitmap.getAllocationByteCount();
    } else if (format == ImageFormat.NV21 || format == ImageFormat.YV12) {
      throw null;
    } else if (format == ImageFormat.YUV_420_888) {
      throw null;
    }
    return byteCount;
  }
}
