/*
 * Forwards an event to the owning subscription's listener only when the subscription's name set
 * contains it. It sends message code 2 with an "events" string holding the name mapped from source
 * to target names, or the original name when unmapped. Source, bundle and time are dropped.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class AnalyticsEventForwarder implements MessageLogger {
    public final EventSubscription owner;

    public AnalyticsEventForwarder(EventSubscription subscription) {
        this.owner = subscription;
    }

    @Override
    public final void logEvent(String source, String eventName, Bundle bundle, long time) {
        if (!this.owner.eventNames.contains(eventName)) {
            return;
        }
        Bundle forwarded = new Bundle();
        Set<String> set = AnalyticsEventNames.names;
        String mapped = CommonUtils.mapString(eventName, EventNameMapping.sourceNames, EventNameMapping.targetNames);
        forwarded.putString("events", mapped != null ? mapped : eventName);
        ((AnalyticsLogger2)this.owner.listener).onAnalyticsMessage(2, forwarded);
    }
}
