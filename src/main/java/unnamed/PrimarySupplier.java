/*
 * A shared supplier that returns the flag value of the PrimaryFlags object produced by
 * PrimaryFlagSupplier.instance.
 */
package unnamed;

import java.util.List;

public final class PrimarySupplier implements ValueProvider2 {
    public static final ValueProvider2 instance = new PrimarySupplier();

    @Override
    public final Object get() {
        List list = FlagsInit.registeredFlags;
        return ((PrimaryFlags) PrimaryFlagSupplier.instance.get()).flagValue();
    }
}
