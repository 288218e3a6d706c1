/*
 * Singleton Provider whose INSTANCE is created once at class initialization and shared.
 */
package unnamed;

public final class EmptyProvider implements Provider {
    public static final Provider INSTANCE;

    static {
        INSTANCE = new EmptyProvider();
    }
}
