/*
 * Shared provider whose get returns the isReady flag of the current StateFlags from
 * FeatureFlagProvider.
 */
package unnamed;

import java.util.List;

public final class ProviderHolder implements Provider4 {
    public static final Provider4 INSTANCE = new ProviderHolder();

    @Override
    public final Object get() {
        List configs = ConfigHolder.CONFIGS;
        return ((StateFlags) FeatureFlagProvider.INSTANCE.get()).isReady();
    }
}
