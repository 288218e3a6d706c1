/*
 * Holds one shared instance, exposed as a ComponentFactory2.
 */
package unnamed;

public final class DefaultProvider2 implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new DefaultProvider2();
}
