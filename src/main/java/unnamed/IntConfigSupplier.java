/*
 * Supplies an int by taking ConfigHolder2 from ConfigManager.supplier and narrowing its long
 * value, keeping only the low 32 bits.
 */
package unnamed;

import java.util.List;

public final class IntConfigSupplier implements Provider4 {
    public static final Provider4 INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        List list = ConfigHolder.list;
        return (int) ((ConfigHolder2) ConfigManager.supplier.get()).getLongValue();
    }
}
