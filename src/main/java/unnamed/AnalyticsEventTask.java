/*
 * Captures the arguments of one logEvent call so that the call can run later as a Runnable. The
 * constructor stores the target service and the event details, and run passes them back to
 * AppMeasurementService.logEvent in the same order.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventTask implements Runnable {
    public final AppMeasurementService target;
    public final String eventName;
    public final String eventOrigin;
    public final long timestampMillis;
    public final Bundle params;
    public final boolean isUrgent;
    public final boolean isDeferred;
    public final boolean isAuthenticated;
    public final String source;

    public AnalyticsEventTask(AppMeasurementService analyticsService, String eventName, String eventOrigin, long timestampMillis, Bundle eventParams, boolean isUrgent, boolean isDeferred, boolean edgeCaseCondition, String source) {
        this.target = analyticsService;
        this.eventName = eventName;
        this.eventOrigin = eventOrigin;
        this.timestampMillis = timestampMillis;
        this.params = eventParams;
        this.isUrgent = isUrgent;
        this.isDeferred = isDeferred;
        // The value comes from the constructor's edgeCaseCondition argument and becomes the
        // seventh argument of logEvent.
        this.isAuthenticated = edgeCaseCondition;
        this.source = source;
    }

    @Override
    public final void run() {
        this.target.logEvent(this.eventName, this.eventOrigin, this.timestampMillis, this.params, this.isUrgent, this.isDeferred, this.isAuthenticated, this.source);
    }

}
