/*
 * Provider that returns isReady() of the ReadyCheck3 obtained from SettingsRegistry.INSTANCE,
 * asked anew on every get call.
 */
package unnamed;

import java.util.List;

public final class RemoteValueSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new RemoteValueSupplier();

    @Override // unnamed.Provider4
    public final Object get() {
        List list = ConfigHolder.ALL_FLAGS;
        return ((ReadyCheck3) SettingsRegistry.INSTANCE.get()).isReady();
    }
}
