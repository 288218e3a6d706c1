/*
 * Singleton provider that reads a FlagSource from FlagSupplier.instance on each get call and
 * returns its value.
 */
package unnamed;

import java.util.List;

public final class GenericValueSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new GenericValueSupplier();

    @Override
    public final Object get() {
        List list = ConfigHolder.FLAGS;
        return ((FlagSource) FlagSupplier.instance.get()).value();
    }
}
