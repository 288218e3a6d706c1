package unnamed;

/**
 * Detects whether the code runs on Android and whether a Robolectric environment is present.
 */
public final class PlatformDetector {
  public static final Class<?> androidMemoryClass;
  public static final boolean robolectricPresent;

  public static boolean isAndroid() {
    return androidMemoryClass != null && !robolectricPresent;
  }

  // Initialize the androidMemoryClass and robolectricPresent fields.
  static {
    Class<?> memoryClass;
    try {
      memoryClass = Class.forName("libcore.io.Memory");
    } catch (Throwable t) {
      // The class cannot be loaded, so this is not an Android runtime.
      memoryClass = null;
    }
    androidMemoryClass = memoryClass;

    Class<?> robolectricClass;
    try {
      robolectricClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable t) {
      // The class cannot be loaded, so Robolectric is not present.
      robolectricClass = null;
    }
    robolectricPresent = robolectricClass != null;
  }
}
