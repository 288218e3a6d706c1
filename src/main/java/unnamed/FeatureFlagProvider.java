/*
 * Holds a shared instance whose get() returns the StateFlags from a wrapped provider. The static
 * isEnabled() returns that value's isInitialized() result.
 */
package unnamed;

public final class FeatureFlagProvider implements ValueSupplier {

  public static FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

  public final ValueSupplier<StateFlags> provider = ParcelUtils.asProvider(new DoubleCheckProvider(new FlagConfigFactory()));

  public static boolean isEnabled() {
    return ((StateFlags) INSTANCE.get()).isInitialized();
  }

  @Override
  public final Object get() {
    return (StateFlags) provider.get();
  }
}
