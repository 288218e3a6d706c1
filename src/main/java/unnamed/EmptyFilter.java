/*
 * Stateless ComponentFactory2 shared through a single instance.
 */
package unnamed;

public final class EmptyFilter implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new EmptyFilter();
}
