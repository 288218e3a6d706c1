/*
 * A shared supplier that returns the flag value of the SecondaryFlags object produced by
 * FlagSupplier.instance.
 */
package unnamed;

import java.util.List;

public final class SecondarySupplier implements ValueProvider2 {
    public static final ValueProvider2 instance = new SecondarySupplier();

    @Override
    public final Object get() {
        List list = FlagsInit.registeredFlags;
        return ((SecondaryFlags) FlagSupplier.instance.get()).flagValue();
    }
}
