/*
 * Stateless ComponentFactory2 shared through a single instance.
 */
package unnamed;

public final class EmptyFilterProvider implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new EmptyFilterProvider();
}
