/*
 * Holds a shared HPAnalytics instance that must be assigned before getAnalytics is called, or that
 * call throws IllegalStateException.
 */
package unnamed;

public class AnalyticsProvider {
	public static HPAnalytics analytics;

	public static ActivityAnalytics getAnalytics() {
		HPAnalytics current = analytics;
		if (current == null) {
			throw new IllegalStateException("Must initialize HPAnalytics before using.");
		}
		return current;
	}
}
