/*
 * Declares a TypedBinding for MetricSpec.Metric with no members of its own.
 */
package unnamed;

public final class MetricMarker implements TypedBinding<MetricSpec.Metric> {}
