/*
 * Exposes a shared instance whose get delegates to a supplier that ParcelUtils.wrapSupplier builds
 * around one ToggleableImpl; isEnabled casts that result to Toggleable and returns its flag.
 */
package unnamed;

public final class FeatureFlagsSupplier implements Provider2 {

  public final Provider2<Toggleable> supplier;

  public FeatureFlagsSupplier() {
    supplier = ParcelUtils.wrapSupplier(new InstanceProvider<>(new ToggleableImpl()));
  }

  public static boolean isEnabled() {
    return ((Toggleable) INSTANCE.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
}
