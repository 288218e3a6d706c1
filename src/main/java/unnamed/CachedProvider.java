/*
 * Exposes one shared provider whose get returns a FeatureToggle from a delegate wrapping
 * MeasurementServiceFlags, and isFlagEnabled reports that toggle's isEnabled value.
 */
package unnamed;

public final class CachedProvider implements Provider {
  public static CachedProvider instance = new CachedProvider();
  
  public final Provider<FeatureToggle> delegate = CollectionFactory.wrap(new DoubleCheckProvider(new MeasurementServiceFlags()));
  
  public static boolean isFlagEnabled() {
    return ((FeatureToggle)instance.get()).isEnabled();
  }
  
  @Override
  public final Object get() {
    return (FeatureToggle)this.delegate.get();
  }
}
