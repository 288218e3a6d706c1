/*
 * Singleton Provider whose get returns the boxed integer 4 on every call.
 */
package unnamed;

import java.util.List;

public final class ConstantSupplier implements Provider {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    @Override
    public Object get() {
        List<Schema.Migration> migrations = Schema.MIGRATIONS;
        return 4;
    }
}
