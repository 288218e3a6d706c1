/*
 * Singleton provider whose get returns what the SettingsHolder from SettingsManager.provider
 * yields.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        List arrayList = ConfigHolder.configs;
        return ((SettingsHolder) SettingsManager.provider.get()).get();
    }
}
