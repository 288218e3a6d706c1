/*
 * Singleton provider of a FlagProvider. The constructor wraps a FlagProviderFactory in a
 * DoubleCheckProvider and passes it through kl.V1. get returns what that supplier yields, cast to
 * FlagProvider.
 */
package unnamed;

public final class ServiceRegistry implements Provider2 {

	public static ServiceRegistry INSTANCE = new ServiceRegistry();

	public final Provider2<FlagProvider> supplier;

	public ServiceRegistry() {
        final Provider2<FlagProvider> ref = kl.V1(new DoubleCheckProvider<>(new FlagProviderFactory()));
		this.supplier = ref;
	}

	@Override
	public final Object get() {
		Object obj = this.supplier.get();
		return (FlagProvider) obj;
	}
}
