/*
 * Exposes a static INSTANCE whose get delegates to a provider made by wrapping a
 * DoubleCheckProvider around ReferrerLoggingFlag.
 */
package unnamed;

public final class FeatureFlagProvider implements Provider {
	public static FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
	public final Provider<FeatureFlag> provider;

	{
		this.provider = ProviderUtils.wrap(new DoubleCheckProvider(new ReferrerLoggingFlag()));
	}

	@Override
	public final Object get() {
		return this.provider.get();
	}
}
