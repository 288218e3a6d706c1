/*
 * Shared INSTANCE whose get() fetches the ContactStore from StoreRegistry.supplier and returns its
 * getProvider() result.
 */
package unnamed;

import java.util.List;

public final class ProviderSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new ProviderSupplier();

    @Override
    public final Object get() {
        List flags = ConfigHolder.flags;
        return ((ContactStore) StoreRegistry.supplier.get()).getProvider();
    }
}
