package unnamed;

import java.util.List;

public final class ValueProviderFactory2 implements Provider {
    /**
     * Stateless shared instance. get() asks the share data for availability on every call.
     */
    public static final Provider INSTANCE = new ValueProviderFactory2();

    @Override
    public final Object get() {
        // Reading the flag list makes sure its class is initialized first.
        List flags = MeasurementFlags.flags;
        return ((ShareData) LazyHolder.INSTANCE.get()).isAvailable();
    }
}
