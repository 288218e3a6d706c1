package unnamed;

import java.util.Set;

/**
 * Looks up components, sets of components and {@link Supplier}s for them by class.
 */
public interface ComponentLocator {
    <T> T get2(Class<T> componentClass);
    <T> Set<T> getSet(Class<T> componentClass);
    <T> Supplier<T> getProvider(Class<T> componentClass);
    <T> Supplier<Set<T>> getSetProvider(Class<T> componentClass);
}
