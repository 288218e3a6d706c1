/*
 * Singleton provider whose get returns readValue from the ConfigHolder2 that
 * ConfigManager.supplier supplies, after touching ConfigRegistry.
 */
package unnamed;

import java.util.List;

public final class CachedRoomsSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new CachedRoomsSupplier();

    @Override public final Object get() {
        // reading the registry field initializes that class
        List configList = ConfigRegistry.configs;
        return ((ConfigHolder2) ConfigManager.supplier.supply()).readValue();
    }
}
