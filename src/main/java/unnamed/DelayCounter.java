package unnamed;

import androidx.annotation.RestrictTo;

/** Counts down a pending counter; the returned delay is always 0. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DelayCounter {
  public static int pendingCount;

  /**
   * pendingCount stops at zero; further calls leave it there.
   */
  public static float consumeDelay(String msg) {
    if (pendingCount > 0) {
      pendingCount--;
    }
    float delay = 0;

    return delay;
  }
}
