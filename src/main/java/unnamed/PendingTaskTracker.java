/*
 * Sets up an analytics forwarder bound to this tracker. It then submits a TrackerTask to the
 * executor of the runner held by the CancellationHolder, and seenKeys starts empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class PendingTaskTracker {

    public AnalyticsBridge.EventHandleKey listener;
    public CancellationHolder cancellationHolder;
    public AnalyticsEventForwarder handler;

    public Set<String> seenKeys;

    public PendingTaskTracker(CancellationHolder cancellationHolder, AnalyticsBridge.EventHandleKey listener) {
        this.listener = listener;
        this.cancellationHolder = cancellationHolder;
        AnalyticsEventForwarder handler = this.handler = new AnalyticsEventForwarder(this);
        TaskRunner runner = cancellationHolder.value;
        // A holder with no runner fails here with NullPointerException before any task is
        // submitted.
        Objects.requireNonNull(runner);
        TrackerTask task = new TrackerTask(runner, handler);
        runner.executor.execute(task);
        this.seenKeys = new HashSet<>();
    }
}
