/*
 * Provider that returns the visibility flag of the FlagSource from FlagSourceHolder.supplier,
 * after reading ConfigHolder.flags so that class is initialized first.
 */
package unnamed;

import java.util.List;

public final class ConfigIntSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        // Reading the list forces ConfigHolder's static initialization.
        List flags = ConfigHolder.flags;
        return ((FlagSource) FlagSourceHolder.supplier.get()).isVisible();
    }
}
