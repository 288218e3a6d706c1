/*
 * Exposes one shared FeatureFlags supplier through the static instance. The FlagsProvider is
 * wrapped in a DoubleCheckProvider and then by SupplierUtils.wrap. isEnabled reads the flag
 * through get on that instance.
 */
package unnamed;

public final class MoodFlagSupplier implements Provider {
    public static MoodFlagSupplier instance = new MoodFlagSupplier();
    public final Provider<FeatureFlags> supplier;

    public MoodFlagSupplier() {
        FlagsProvider flags = new FlagsProvider();
        DoubleCheckProvider featureFlagsDoubleCheckProvider = new DoubleCheckProvider<>(flags);
        this.supplier = SupplierUtils.wrap(featureFlagsDoubleCheckProvider);
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
