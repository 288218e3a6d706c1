package unnamed;

/**
 * The app's analytics facade as HousePartyApi.getAnalytics() hands it out; HPAnalytics is it.
 */
public interface ActivityAnalytics extends AnalyticsTracker2 {
    /** Adds to a client metrics counter. */
    void addCounter(String name, long amount, java.util.Map<String, String> tags, boolean force);
}
