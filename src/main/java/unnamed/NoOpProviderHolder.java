/*
 * Stateless ComponentFactory2 shared through the single INSTANCE field.
 */
package unnamed;

public final class NoOpProviderHolder implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new NoOpProviderHolder();
}
