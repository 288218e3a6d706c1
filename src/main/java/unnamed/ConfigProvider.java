/*
 * Supplies the value of the feature toggle held by CachedProvider's shared instance, through one
 * shared ConfigProvider instance.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider implements ValueProvider2 {
    public static final ValueProvider2 instance = new ConfigProvider();

    @Override
    public final Object get() {
        List list = FeatureFlags.entries;
        return ((FeatureToggle)CachedProvider.instance.get()).getValue();
    }
}
