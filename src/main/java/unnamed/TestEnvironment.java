package unnamed;

/**
 * Helper class to detect "non-production" runtime environments.
 * <p>
 * Exposes convient utilities to check things like:
 * <ul>
 * <li>not running on Android</li>
 * <li>not having native operations available (e.g. no Robolectric)</li>
 * </ul>
 */
public final class TestEnvironment {

    public final static Class<?> memoryClass;
    public final static boolean isRobolectric;

    static {
        Class<?> mem = null;
        try {
            mem = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
        }
        memoryClass = mem;

        Class<?> robolectric = null;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }
        isRobolectric = robolectric != null;
    }

    public static boolean isNativeRuntime() {
        return memoryClass != null && !isRobolectric;
    }

}
