/*
 * Singleton provider that reads the MaxBundlesSource from MaxBundlesSupplier on each call and
 * returns its value cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class IntegerValueSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new IntegerValueSupplier();

    @Override
    public final Object get() {
        List list = ConfigHolder.FLAGS;
        return Integer.valueOf((int) ((MaxBundlesSource) MaxBundlesSupplier.INSTANCE.get()).value());
    }
}
