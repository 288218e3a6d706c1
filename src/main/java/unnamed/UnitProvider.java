/*
 * Singleton Provider created once at class initialization and shared through INSTANCE.
 */
package unnamed;

public final class UnitProvider implements Provider {
    public static final Provider INSTANCE;

    static {
        INSTANCE = new UnitProvider();
    }
}
