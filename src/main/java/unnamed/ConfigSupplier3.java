/*
 * Singleton supplier that returns isActive() of the shared ProtoProvider instance, cast to
 * Validatable3 and boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier3 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSupplier3();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL_FLAGS;
        return ((Validatable3) ProtoProvider.instance.get()).isActive();
    }
}
