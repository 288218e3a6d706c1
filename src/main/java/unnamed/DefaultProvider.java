/*
 * Stateless ComponentFactory2 implementation shared through its single INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new DefaultProvider();
}
