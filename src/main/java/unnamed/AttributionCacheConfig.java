/*
 * Exposes two configuration flags through the settings interface: an enable switch that defaults
 * to true and a long time-to-live. Both are created once in the static block from one factory
 * scoped to a package namespace.
 */
package unnamed;

/**
 * Flags for the attribution cache of the measurement SDK.
 */
public final class AttributionCacheConfig implements AttributionCacheSettings {

  public static final ConfigFlag<Boolean> attributionCacheEnabled;
  public static final ConfigFlag<Long> attributionCacheTtl;

  static {
    FlagFactory flagFactory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
    attributionCacheEnabled =
        flagFactory.createBooleanFlag("measurement.sdk.attribution.cache", true);
    attributionCacheTtl =
        flagFactory.createLongFlag("measurement.sdk.attribution.cache.ttl", 604800000L);
  }

  @Override
  public final long getTtl() {
    // The flag is read on each call; this class stores no copy of the value.
    return attributionCacheTtl.get().longValue();
  }

  @Override
  public final boolean isEnabled() {
    return attributionCacheEnabled.get().booleanValue();
  }
}
