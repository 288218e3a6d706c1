package unnamed;

import kotlin.Lazy;

/**
 * A preferences store named "deviceSharedPreferences" that holds one lazily built Boolean
 * preference and subscribes a listener set to it when constructed.
 */
public final class DeviceSharedPreferences extends SharedPreferencesStore implements PreferenceHolder {
  public final LinkedObjectSet listener;

  /**
   * Lazily created preference value.
   */
  public final Lazy preferenceLazy;

  public DeviceSharedPreferences(SharedPreferenceBuilder sharedPreferenceBuilder) {
    super("deviceSharedPreferences", sharedPreferenceBuilder);

    // The listener and the lazy must be assigned before the next line, which reads both.
    this.listener = new LinkedObjectSet();
    this.preferenceLazy = ViewExtensions.lazy(new DevicePreferenceInitializer(this));

    // Calling getPreference() here forces the lazy initializer to run during construction.
    this.getPreference().subscribe(this.listener, DebugFlagSetter.INSTANCE);
  }

  public DeclineCountState<Boolean> getPreference()
  {
    return (DeclineCountState<Boolean>) preferenceLazy.getValue();
  }
}
