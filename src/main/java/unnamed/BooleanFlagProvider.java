/*
 * Exposes one shared Checkable, built from a FlagSupplier behind a memoized double-check provider.
 * get returns that provider's value, and isEnabled reports whether the shared instance is active.
 */
package unnamed;

public final class BooleanFlagProvider  implements Provider2<Checkable> {
    public static BooleanFlagProvider instance = new BooleanFlagProvider();

    public final Provider2<Checkable> provider;

    public static boolean isEnabled() {
        return ((Checkable)instance.get()).isActive();
    }

    public BooleanFlagProvider() {
        this.provider = ParcelUtils.memoize(new DoubleCheckProvider<>(new FlagSupplier()));
    }

    @Override
    public final Checkable get() {
        return (Checkable)this.provider.get();
    }

}
