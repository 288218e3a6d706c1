/*
 * Singleton Provider4 whose get casts LazyValueProvider's current object to ConfigValue and
 * returns its value.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        return ((ConfigValue) LazyValueProvider.INSTANCE.get()).value();
    }
}
