/*
 * Declares a TypedCallback over DetectorOptions.PerformanceMode, adding no members.
 */
package unnamed;

public final class TypedEventSink implements TypedCallback<DetectorOptions.PerformanceMode> {
}
