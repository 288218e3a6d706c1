/*
 * A singleton provider whose get returns the flags read from the FlagValues that SingletonProvider
 * supplies.
 */
package unnamed;

import java.util.List;

public final class ProviderTwo implements Provider4 {

    public static final Provider4 INSTANCE = new ProviderTwo();

    @Override
    public final Object get() {
        return provide();
    }

    public final Object provide() {
        // read only so that ConfigFlags is initialized first
        List flags = ConfigFlags.FLAGS;
        // The cast throws ClassCastException if SingletonProvider returns anything other than
        // FlagValues.
        return ((FlagValues) SingletonProvider.INSTANCE.provide()).getFlags();
    }
}
