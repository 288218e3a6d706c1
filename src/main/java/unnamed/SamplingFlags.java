/*
 * Exposes one boolean config flag in the measurement package's namespace, created with true as its
 * second argument. isSet reads the flag's current value on each call.
 */
package unnamed;

public final class SamplingFlags implements SamplingFlagsSource {
    public static final ConfigFlag<Boolean> calculateBundleTimestampBeforeSampling = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement")).createBooleanFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);

    @Override
    public final boolean isSet() {
        return calculateBundleTimestampBeforeSampling.get().booleanValue();
    }
}
