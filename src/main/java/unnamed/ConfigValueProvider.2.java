/*
 * Singleton that wraps a ConfigValueFactory in a DoubleCheckProvider, memoizes that through
 * CollectionFactory, and forwards get to the memoized provider.
 */
package unnamed;

public final class ConfigValueProvider implements Provider2 {
    public static ConfigValueProvider INSTANCE;
    public  final Provider2<ConfigValue> provider;
    
    static {
        INSTANCE = new ConfigValueProvider();
    }
    
    public ConfigValueProvider() {
        Provider2<ConfigValue> memoized;
        ConfigValueFactory factory = new ConfigValueFactory();
        memoized = CollectionFactory.memoize(new DoubleCheckProvider<>(factory));
        this.provider = memoized;
    }
    
    public final Object get() {
        return this.provider.get();
    }
}
