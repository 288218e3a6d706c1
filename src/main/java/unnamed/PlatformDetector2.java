/*
 * Checks at class load whether libcore.io.Memory can be loaded and whether Robolectric is on the
 * classpath. isAndroid is true only when Memory loads and Robolectric does not.
 */
package unnamed;

public final class PlatformDetector2 {
    public static final boolean IS_ROBOLECTRIC;
    public static final Class<?> MEMORY_CLASS;

    static {
        Class<?> clazz;
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable w) {
            clazz = null;
        }
        MEMORY_CLASS = clazz;

        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable w) {
            clazz = null;
        }
        IS_ROBOLECTRIC = clazz != null;
    }

    public static boolean isAndroid() {
        return MEMORY_CLASS != null &&
                !IS_ROBOLECTRIC;
    }

}
