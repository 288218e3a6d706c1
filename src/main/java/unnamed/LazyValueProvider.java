/*
 * Supplies FlagValues from one DefaultFlagValues instance wrapped with CollectionFactory.memoize.
 * INSTANCE is the shared provider.
 */
package unnamed;

public final class LazyValueProvider implements Provider2 {
	public static LazyValueProvider INSTANCE = new LazyValueProvider();

	public final Provider2<FlagValues> provider;

	public LazyValueProvider()
	{
		provider = CollectionFactory.memoize(new InstanceProvider<>(new DefaultFlagValues()));
	}

	@Override
	public final Object get()
	{
		return (FlagValues)provider.get();
	}

}
