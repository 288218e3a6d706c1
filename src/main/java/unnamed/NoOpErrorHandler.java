/*
 * Stateless ComponentFactory2 that adds no methods and is shared through its single INSTANCE.
 */
package unnamed;

public final class NoOpErrorHandler implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE =
            new NoOpErrorHandler();

}
