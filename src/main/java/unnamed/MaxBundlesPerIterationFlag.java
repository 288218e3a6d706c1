/*
 * Registers two long config flags in a measurement namespace and serves one of them, default 2, as
 * the maximum bundle count per iteration; the id-prefixed flag is created but its handle is not
 * kept.
 */
package unnamed;

/**
 * Provides the max bundles per iteration flag.
 */
public final class MaxBundlesPerIterationFlag implements MaxBundlesSource {
    static {
        FlagFactory flagFactory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
        flagFactory.createLongFlag("measurement.id.max_bundles_per_iteration", 0L);
        maxBundlesPerIteration = flagFactory.createLongFlag("measurement.max_bundles_per_iteration", 2L);
    }

    public static final ConfigFlag<Long> maxBundlesPerIteration;

    @Override
    public final long getMaxBundlesPerIteration() {
        return maxBundlesPerIteration.getValue().longValue();
    }
}
