/*
 * Provides one shared ComponentFactory2 instance, created when the class loads, through INSTANCE.
 */
package unnamed;

public final class NoopListener implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE;

    static {
        INSTANCE = new NoopListener();
    }
}
