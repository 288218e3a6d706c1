/*
 * Returns, on each get call, the flag value read from the ConfigHolder2 held by
 * ConfigHolder.instance.
 */
package unnamed;

import java.util.List;

public final class SessionProvider3 implements Provider4 {
  public static final Provider4 INSTANCE = new SessionProvider3();

  @Override
  public final Object get() {
    List entries = ConfigManager.entries;
    return ((ConfigHolder2) ConfigHolder.instance.get()).getFlagValue();
  }
}
