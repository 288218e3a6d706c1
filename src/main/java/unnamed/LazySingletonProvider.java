/*
 * Provider whose delegate wraps a new ConfigValuesImpl in a DoubleCheckProvider, then passes that
 * through ParcelUtils.memoize; get returns the delegate's value cast to ConfigValues.
 */
package unnamed;

public final class LazySingletonProvider implements Provider2 {

    public static LazySingletonProvider instance = new LazySingletonProvider();
    public final Provider2<ConfigValues> delegate;

    public LazySingletonProvider() {
		ConfigValuesImpl source = new ConfigValuesImpl();
        DoubleCheckProvider instanceProvider = new DoubleCheckProvider<>(source);
        delegate = ParcelUtils.memoize(instanceProvider);
    }

    @Override
	public final Object get() {
		return (ConfigValues) delegate.get();
	}

}
