/*
 * Exposes a constant zero, set in a static initializer that also fetches this class's loader.
 */
package unnamed;

public class ClassLoaderProbe {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ClassLoaderProbe.class.getClassLoader();
    }
}
