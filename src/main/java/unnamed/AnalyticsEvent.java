package unnamed;

import java.util.Map;

/**
 * Where an action came from, as the screens hand it to HousePartyApi: the source (a screen or
 * control name such as "groups_tab") and the extra properties (medium) sent with its event.
 */
public class AnalyticsEvent {
    public final String source;
    public final Map<String, Object> medium;

    public AnalyticsEvent(String source, Map<String, ? extends Object> medium) {
        this.source = source;
        this.medium = (Map<String, Object>) medium;
    }
}
