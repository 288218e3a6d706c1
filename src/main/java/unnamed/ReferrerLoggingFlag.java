package unnamed;

/**
 * Remote flag for logging the install referrer campaign read from the APK.
 */
public final class ReferrerLoggingFlag implements FeatureFlag {

  /**
   * Defaults to true when the remote config sets no value for this key.
   */
  public static final ConfigFlag<Boolean> FLAG =
      new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"))
          .createBooleanFlag("measurement.referrer.enable_logging_install_referrer_cmp_from_apk", true);

  @Override
  public final boolean isLoggingEnabled() {
    return FLAG.get().booleanValue();
  }
}
