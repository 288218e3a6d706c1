/*
 * Handles a Graph API response callback by checking whether app-events logging is enabled; the
 * response itself is never inspected.
 */
package unnamed;

import com.facebook.GraphRequest;

import java.util.HashMap;

public final class AppEventsRequestCallback implements GraphRequest.c {
    @Override
    public void b(GraphResponse graphResponse) {
        LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
        String tag = AppEventsManager.TAG;
        HashMap<String, String> hashMap = FacebookLogger.accessTokenMap;
        BillingClientHolder.isLoggingBehaviorEnabled(behavior);
    }
}
