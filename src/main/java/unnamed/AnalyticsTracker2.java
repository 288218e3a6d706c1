package unnamed;

/**
 * The analytics facade as HousePartyApi.getAnalytics() hands it out; HPAnalytics is it (through
 * ActivityAnalytics), and callers cast to HPAnalytics for its tracking calls.
 */
public interface AnalyticsTracker2 {
}
