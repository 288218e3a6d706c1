/*
 * Singleton Provider4 whose get casts StatsProvider's current object to StatsValue and returns its
 * value.
 */
package unnamed;

import java.util.List;

public final class StatsSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new StatsSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        return ((StatsValue) StatsProvider.INSTANCE.get()).value();
    }
}
