/*
 * Supplies a value by taking the ContactStore from StoreRegistry.supplier and returning its
 * getValue() result, with INSTANCE as the shared provider.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier3 implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigValueSupplier3();

    @Override
    public final Object get() {
        List list = ConfigHolder.list;
        return ((ContactStore) StoreRegistry.supplier.get()).getValue();
    }
}
