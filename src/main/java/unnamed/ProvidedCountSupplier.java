package unnamed;

import java.util.List;

public final class ProvidedCountSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProvidedCountSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure ConfigHolder is initialized first
        List flags = ConfigHolder.flags;
        return ((CountFlags) FlagSupplier.instance.get()).getCount();
    }
}
