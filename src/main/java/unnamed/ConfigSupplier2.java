/*
 * Singleton provider whose get returns the config of the ConfigHolder2 supplied by
 * ConfigManager.provider.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier2 implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object get() {
        List arrayList = ConfigHolder.configs;
        return ((ConfigHolder2) ConfigManager.provider.get()).getConfig();
    }
}
