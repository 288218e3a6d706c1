package unnamed;

import java.util.List;

public final class ProvidedIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProvidedIntSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure ConfigHolder is initialized first
        List flags = ConfigHolder.flags;
        // The flag value is narrowed to int and then boxed as the returned Object.
        return (int) ((IntFlags) IntFlagSupplier.instance.get()).getValue();
    }
}
