/*
 * Supplies ConfigValueList instances. A ConfigValueListFactory is wrapped in a DoubleCheckProvider
 * and then passed through CollectionFactory.wrapProvider. get returns the wrapped provider's
 * value, cast to ConfigValueList.
 */
package unnamed;

public final class ConfigValueListProvider implements Provider2 {
    public static ConfigValueListProvider INSTANCE = new ConfigValueListProvider();

    public final Provider2<ConfigValueList> provider;

    public ConfigValueListProvider() {
        ConfigValueListFactory iFactory = new ConfigValueListFactory();
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider<>(iFactory);
        this.provider = CollectionFactory.wrapProvider(doubleCheckProvider);
    }

    @Override
    public final Object get() {
        return (ConfigValueList) provider.get();
    }
}
