package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pings in flight, by ping id, with when each was sent (uptime); a pong records the round trip
 * and a ping left unanswered too long counts as timed out.
 */
public final class PingTracker {
    public final String tag = PingTracker.class.getSimpleName();
    public final MetricsTracker metrics;
    public final Map<String, Long> startTimes = new LinkedHashMap<>();
    public int sentCount;

    public PingTracker(MetricsTracker metrics) {
        this.metrics = metrics;
    }

    public final void finish(String pingId) {
        Long startedAt = this.startTimes.remove(pingId);
        if (startedAt == null) {
            Logger3.warn(this.tag, "Pong for a ping that is not running: " + pingId);
            return;
        }
        this.metrics.addTimer("PingsRoundTrip", SystemClock.uptimeMillis() - startedAt, null, true);
        this.metrics.addCounter("PingsReceived", 1L, null, true);
    }

    public final void expire(long timeoutMillis) {
        long now = SystemClock.uptimeMillis();
        Iterator<Map.Entry<String, Long>> iterator = this.startTimes.entrySet().iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next().getValue() >= timeoutMillis) {
                iterator.remove();
                this.metrics.addCounter("PingsTimedOut", 1L, null, true);
            }
        }
    }
}
