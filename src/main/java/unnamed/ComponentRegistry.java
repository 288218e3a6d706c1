/*
 * Answers ComponentLocator lookups from providers that subclasses supply. get2 returns null when
 * no provider exists for the type. getSet calls its provider directly and so needs one to exist.
 */
package unnamed;

import java.util.Set;

public abstract class ComponentRegistry implements ComponentLocator {

    @Override
    public <T> T get2(Class<T> type) {
        final Supplier<T> supplier = this.<T>getProvider(type);
        if
        (supplier == null) {
            return null;
        }
        return supplier.get();
    }

    @Override
    public <T> Set<T> getSet(Class<T> type) {
        return this.<T>getSetProvider(type).get();
    }
}
