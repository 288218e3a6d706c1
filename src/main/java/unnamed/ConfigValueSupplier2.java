/*
 * Provider that returns the value of the ConfigValues from ConfigValuesHolder.supplier, after
 * reading ConfigHolder.flags so that class is initialized first.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier2 implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigValueSupplier2();

    @Override
    public final Object get() {
        // Reading the list forces ConfigHolder's static initialization.
        List flags = ConfigHolder.flags;
        return ((ConfigValues) ConfigValuesHolder.supplier.get()).value();
    }
}
