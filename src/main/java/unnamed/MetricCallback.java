/*
 * Declares a Callback for RegressionMetrics.Metric values and adds no members of its own.
 */
package unnamed;

public final class MetricCallback implements Callback<RegressionMetrics.Metric> {}
