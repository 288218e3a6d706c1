/*
 * On each get call, returns the value from the ServiceValues held by MemoizedPublicObjectSupplier.
 */
package unnamed;

import java.util.List;

public final class ServiceValueSupplier2 implements Provider4 {
    public static final Provider4 INSTANCE = new ServiceValueSupplier2();

    @Override
    public final Object get() {
        List config = ConfigHolder.entries;
        return ((ServiceValues) MemoizedPublicObjectSupplier.INSTANCE.get()).get();
    }

}
