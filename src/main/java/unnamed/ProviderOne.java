/*
 * A singleton provider whose get returns the storage type read from the flags that ConfigProvider
 * supplies.
 */
package unnamed;

import java.util.List;

public final class ProviderOne implements Provider4 {

    public static final Provider4 INSTANCE = new ProviderOne();

    @Override
    public final Object get() {
        return provide();
    }

    public final Object provide() {
        // read only so that ConfigFlags is initialized first
        List flags = ConfigFlags.FLAGS;
        // The cast throws ClassCastException if ConfigProvider returns anything other than
        // StorageTypeFlags.
        return ((StorageTypeFlags) ConfigProvider.INSTANCE.provide()).getStorageType();
    }
}
