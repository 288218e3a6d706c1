package unnamed;

import java.util.Map;

/**
 * Where an outgoing call was started (the page) and the analytics properties that go with it;
 * reported again when the call is cancelled or times out.
 */
public final class CallAnalyticsContext {
    public final String sourcePage;
    public final Map<String, Object> properties;

    public CallAnalyticsContext(String sourcePage, Map<String, Object> properties) {
        this.sourcePage = sourcePage;
        this.properties = properties;
    }
}
