/*
 * Reports, through the Provider4 get contract, the isReady result of the HostFlags object that
 * ServiceHost.provider supplies, after a read of ConfigHolder.values.
 */
package unnamed;

import java.util.List;

public final class AltListSupplier implements Provider4 {
    @Override
    public final Object get() {
        // Touches ConfigHolder; the value itself is unused.
        List values = ConfigHolder.values;

        return ((HostFlags) ServiceHost.provider.get()).isReady();
    }

    public static final Provider4 INSTANCE = new AltListSupplier();
}
