/*
 * Singleton supplier that returns the shared LongFlagProvider's long value narrowed to an int. A
 * value outside the int range keeps only its low 32 bits.
 */
package unnamed;

import java.util.List;

public final class IntValueSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntValueSupplier2();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL_FLAGS;
        return (int) ((LongFlags) LongFlagProvider.instance.get()).getLongValue();
    }
}
