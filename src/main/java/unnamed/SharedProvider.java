/*
 * Exposes one shared instance of this ComponentFactory2 implementation through instance.
 */
package unnamed;

public final class SharedProvider implements ComponentFactory2 {
    public static final  ComponentFactory2 instance = new SharedProvider();
}
