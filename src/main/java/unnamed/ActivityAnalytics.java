package unnamed;

/**
 * The app's analytics facade as HousePartyApi.getAnalytics() hands it out; HPAnalytics is it.
 */
public interface ActivityAnalytics extends AnalyticsTracker2 {
}
