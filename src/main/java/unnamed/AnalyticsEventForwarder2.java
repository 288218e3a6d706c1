/*
 * Forwards analytics events to the sink's listener as message type 3. It drops any event whose
 * origin is null or "crash", or whose name is in AnalyticsEventBlocklist.blockedEvents.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder2 implements MessageLogger {
  public final AnalyticsLoggerHolder sink;

  public AnalyticsEventForwarder2(AnalyticsLoggerHolder analyticsLoggerHolder) {
    this.sink = analyticsLoggerHolder;
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params, long paramLong) {
    if (origin == null) {
      return;
    }
    if (origin.equals("crash")) {
      return;
    }
    if (AnalyticsEventBlocklist.blockedEvents.contains(name)) {
      return;
    }
    // The payload nests the caller's params Bundle under "params", next to the name and the
    // timestamp.
    Bundle bundle = new Bundle();
    bundle.putString("name", name);
    bundle.putLong("timestampInMillis", paramLong);
    bundle.putBundle("params", params);
    ((AnalyticsMessageListener) this.sink.listener).onMessage(3, bundle);
  }
}
