/*
 * Singleton ComponentFactory2 with no state of its own; callers share INSTANCE.
 */
package unnamed;

public final class ConstantProvider implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new ConstantProvider();
}
