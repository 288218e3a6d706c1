/*
 * Provider that returns value() of the ConfigHolder2 obtained from ConfigManager.INSTANCE, fetched
 * anew on every get call.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier4 implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigValueSupplier4();

    @Override // unnamed.Provider4
    public final Object get() {
        List list = ConfigHolder.ALL_FLAGS;
        return ((ConfigHolder2) ConfigManager.INSTANCE.get()).value();
    }
}
