/*
 * Reads the config from the shared config provider's current values on every get call.
 */
package unnamed;

public final class ValueProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        return ((ConfigValues) ConfigManager.provider.get()).getConfig();
    }
}
