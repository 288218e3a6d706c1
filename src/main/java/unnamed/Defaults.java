package unnamed;

public final class Defaults {

    /**
     * Always 0, set in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The returned class loader is not used.
        Defaults.class.getClassLoader();
    }
}
