/*
 * Routes an incoming analytics message to one of two sinks. A message with no extras or no "name"
 * string is dropped, a missing params bundle becomes an empty one, and the params' origin value
 * picks the sink.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class AnalyticsLogger2 implements AnalyticsBridge.EventHandleKey {
    public AnalyticsSink primaryListener;
    public AnalyticsSink fallbackListener;

    public void onAnalyticsMessage(final int event, @Nullable final Bundle extras) {
        CrashlyticsLogger.LOGGER.debug("Received Analytics message: " + event + " " + extras);
        final String eventName = extras != null ? extras.getString("name") : null;
        if (eventName == null) {
            return;
        }

        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }

        final AnalyticsSink sink;
        // Origin "clx" selects primaryListener. Any other value, including a missing one, selects
        // fallbackListener, and an unset sink silently drops the event.
        final String origin = params.getString("_o");
        if ("clx".equals(origin)) {
            sink = this.primaryListener;
        } else {
            sink = this.fallbackListener;
        }

        if (sink != null) {
            sink.onEvent(eventName, params);
        }
    }
}
