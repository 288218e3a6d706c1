/*
 * Stateless ContainerScope shared as a single instance.
 */
package unnamed;

public final class DefaultContainerScope implements ContainerScope {
    public static final ContainerScope INSTANCE = new DefaultContainerScope();
}
