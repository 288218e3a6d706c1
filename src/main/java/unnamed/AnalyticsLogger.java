package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

/**
 * {@link AnalyticsLogger} logs events through a delegate logger.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnalyticsLogger {
    public EventLoggerDelegate delegate;

    public AnalyticsLogger(Context context) {
        delegate = new EventLoggerDelegate(context, null, null);
    }

    /**
     * Logs an event with the given name and parameters when logging is available.
     */
    public void logEvent(String eventName, Bundle eventParams) {
        // When logging is unavailable, events are dropped rather than queued.
        if (LoggingSettings.isAvailable()) {
            delegate.sendEvent(eventName, null, eventParams);
        }
    }

    /**
     * Passes processName to the delegate, where the other constructor passes null.
     */
    public AnalyticsLogger(Context context, String processName) {
        delegate = new EventLoggerDelegate(context, processName, null);
    }
}
