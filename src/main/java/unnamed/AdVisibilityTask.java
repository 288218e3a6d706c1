/*
 * Records that an ad unit became visible, as a Runnable that updates the counters held on its
 * StreamClock when it runs. Before touching any map it needs a non-null host on the clock, then
 * calls the clock's checkState and CollectionFactory.checkNotEmpty on the ad unit id. After that
 * it either bumps the unit's count or starts tracking the unit.
 */
package unnamed;

import java.util.Objects;

public final class AdVisibilityTask implements Runnable {
    public final StreamClock tracker;

    public final String adUnitId;
    public final long timeMillis;

    public AdVisibilityTask(StreamClock tracker,
            String adUnitId, long timeMillis) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timeMillis = timeMillis;
    }

    @Override
    public void run() {
        StreamClock tracker = this.tracker;
        String adUnitId = this.adUnitId;
        long timeMillis = this.timeMillis;
        Objects.requireNonNull(tracker.host);
        tracker.checkState();
        CollectionFactory.checkNotEmpty(adUnitId);
        // The first ad seen while the count map is empty sets the clock's first-visible time, and
        // this happens before any entry is added.
        if (tracker.adCounts.isEmpty()) tracker.firstVisibleTime = timeMillis;
        Integer currentCount = tracker.adCounts.get(adUnitId);
        // A known unit only has its count increased and keeps its original start time. A new unit
        // is refused with a warning once 100 units are tracked, so a 101st distinct id is logged
        // and not stored.
        if (currentCount != null) tracker.adCounts.put(adUnitId, currentCount + 1);
        else if (tracker.adCounts.size() >= 100) tracker.logger().warning.log("Too many ads visible");
        else {
            tracker.adCounts.put(adUnitId, 1);
            tracker.adStartTimes.put(adUnitId, timeMillis);
        }
    }
}
