/*
 * Singleton provider whose get returns readFlag from the Validatable2 that
 * ValidatableManager.supplier supplies, after touching ConfigRegistry.
 */
package unnamed;

import java.util.List;

public final class CachedFeedSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new CachedFeedSupplier();

    @Override public final Object get() {
        // reading the registry field initializes that class
        List configList = ConfigRegistry.configs;
        return ((Validatable2) ValidatableManager.supplier.supply()).readFlag();
    }
}
