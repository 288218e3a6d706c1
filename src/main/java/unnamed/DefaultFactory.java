/*
 * Stateless ComponentFactory2 shared through the single INSTANCE field; it adds no members.
 */
package unnamed;

public final class DefaultFactory implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new DefaultFactory();
}
