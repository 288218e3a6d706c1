/*
 * Holds timing state: a non-null metrics tracker, a tag from the simple class name, an
 * insertion-ordered map from names to long values, and two counters starting at zero.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TimingRecorder {
    public final MetricsTracker metricsTracker;
    public final String tag = TimingRecorder.class.getSimpleName();
    public Map<String, Long> timings = new LinkedHashMap<>();
    public int eventCount;
    public int batchCount;

    public TimingRecorder(MetricsTracker metricsTracker) {
        Intrinsics.checkNotNullParameter(metricsTracker, "metricsTracker");

        this.metricsTracker = metricsTracker;
    }
}
