/*
 * Pairs a required ClockSource with a mutable lastSyncTime that starts at zero.
 */
package unnamed;

import java.util.Objects;

public final class SyncHolder {
  public final ClockSource source;
  public long lastSyncTime;

  public SyncHolder(ClockSource source) {
    Objects.requireNonNull(source, "null reference");
    this.source = source;
  }
}
