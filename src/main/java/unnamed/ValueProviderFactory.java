package unnamed;

import java.util.List;

public final class ValueProviderFactory implements Provider {
    /**
     * Stateless shared instance. get() reads the config holder on every call.
     */
    public static final Provider INSTANCE = new ValueProviderFactory();

    @Override
    public final Object get() {
        // Reading the flag list makes sure its class is initialized first.
        List flags = MeasurementFlags.flags;
        return ((ConfigHolder) ConfigManager.INSTANCE.get()).get();
    }
}
