package unnamed;

import java.util.List;

/**
 * Shared, stateless provider that returns the current flag values on each call.
 */
public final class ConfigFlagProvider implements Provider4 {

  @Override
  public final Object get() {
    // reading the list makes sure the flag registry is loaded
    List flags = FlagRegistry.flags;
    return ((NeoFlagValues) NeoProvider.INSTANCE.get()).get();
  }

  public static final Provider4 INSTANCE = new ConfigFlagProvider();
}
