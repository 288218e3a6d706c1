package unnamed;

public final class SamplingFlags implements SamplingFlagsSource {
    /**
     * Remote config flag that defaults to true when no value has been delivered.
     */
    public static final ConfigFlag<Boolean> calculateBundleTimestampBeforeSampling = new FlagFactory(ConfigNamespace.forName("com.google.android.gms.measurement")).createFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);

    public final boolean shouldCalculateBundleTimestampBeforeSampling() {
        return calculateBundleTimestampBeforeSampling.get().booleanValue();
    }
}
