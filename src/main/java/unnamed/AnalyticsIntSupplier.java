/*
 * On each get call, returns the ConfigValues value from ConfigManager, cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class AnalyticsIntSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new AnalyticsIntSupplier();

    @Override
    public final Object get() {
        List config = ConfigHolder.entries;
        return (int) ((ConfigValues) ConfigManager.INSTANCE.get()).getValue();
    }
}
