package unnamed;

/**
 * Exposes one shared provider whose get() returns the ConfigHolder2 supplied through a
 * DoubleCheckProvider around ConfigHolderProvider.
 */
public final class ConfigManager implements Provider2 {
    public static ConfigManager INSTANCE;
    public final Provider2<ConfigHolder2> supplier;

    static {
        ConfigManager configManager = new ConfigManager();
        INSTANCE = configManager;
    }

    public ConfigManager() {
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider(new ConfigHolderProvider());
        this.supplier = ParcelUtils.asProvider(doubleCheck);
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the supplier yields anything other than a
        // ConfigHolder2.
        return (ConfigHolder2) this.supplier.get();
    }
}
