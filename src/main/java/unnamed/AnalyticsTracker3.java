package unnamed;

/**
 * The analytics identity source that ExperimentRegistry and AnalyticsTracker are handed at
 * construction and keep.
 */
public interface AnalyticsTracker3 {
}
