/*
 * Shared Provider4 whose get casts FeatureFlagProvider.INSTANCE.get() to FlagSnapshot and returns
 * its currentValue.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagSupplier implements Provider4 {
    public static final Provider4 instance = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        List flags = ConfigHolder.flags;
        return ((FlagSnapshot) FeatureFlagProvider.INSTANCE.get()).currentValue();
    }
}
