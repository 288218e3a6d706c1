/*
 * Shared provider whose get returns the isEnabled result of the FlagProvider held in
 * ServiceRegistry.flagSupplier.
 */
package unnamed;

import java.util.List;

public final class ValueSupplier2 implements Provider4 {
    public static final Provider4 INSTANCE = new ValueSupplier2();

    @Override
    public final Object get() {
        List configs = ConfigHolder.CONFIGS;
        return ((FlagProvider) ServiceRegistry.flagSupplier.get()).isEnabled();
    }
}
