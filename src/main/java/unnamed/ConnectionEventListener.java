/*
 * Receives connection lifecycle events and incoming messages from a connection.
 */
package unnamed;

public interface ConnectionEventListener {

    void onConnected(MetricsTracker connectionMetric);

    void onDisconnected(AnalyticsClient connectionMetric);

    void onError(ErrorReport ex);

    void onMessage(ExperimentStore packet);
}
