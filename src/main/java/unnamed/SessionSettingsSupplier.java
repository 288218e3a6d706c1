/*
 * Shared INSTANCE whose get() takes the ConfigHolder2 from ConfigManager.supplier and returns its
 * getSessionSettings() result on every call.
 */
package unnamed;

import java.util.List;

public final class SessionSettingsSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new SessionSettingsSupplier();

    @Override
    public final Object get() {
        List flags = ConfigHolder.flags;
        return ((ConfigHolder2) ConfigManager.supplier.get()).getSessionSettings();
    }
}
