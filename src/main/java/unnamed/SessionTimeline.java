/*
 * Collects five kinds of timeline events, touch, key, gesture, long and network, in concurrent
 * queues along with the device's total storage. copy() snapshots each queue trimmed to its most
 * recently added entries, while the static helpers rescale event timestamps and the instance
 * method writes one queue as JSON under "timeline".
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.util.DeviceStateProvider;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionTimeline implements Serializable {
    public Collection<TimelineEvent> touchEvents;
    public Collection<TimelineEvent> keyEvents;
    public Collection<TimelineEvent> longEvents;
    public Collection<TimelineEvent> networkEvents;
    public Collection<TimelineEvent> gestureEvents;
    public long totalStorage;

    {
        // ConcurrentLinkedQueue allows adds from several threads while another iterates.
        gestureEvents = new ConcurrentLinkedQueue();
        touchEvents = new ConcurrentLinkedQueue();
        keyEvents = new ConcurrentLinkedQueue();
        longEvents = new ConcurrentLinkedQueue();
        networkEvents = new ConcurrentLinkedQueue();
        totalStorage = DeviceStateProvider.getTotalStorage();
    }

    @VisibleForTesting
    public static ConcurrentLinkedQueue<TimelineEvent> trimToLast(Collection<TimelineEvent> potential, int max) {
        ConcurrentLinkedQueue<TimelineEvent> actual = new ConcurrentLinkedQueue(potential);
        // A collection smaller than max is copied whole.
        if (actual.size() < max) {
            ConcurrentLinkedQueue<TimelineEvent> result = new ConcurrentLinkedQueue();
            result.addAll(actual);
            return result;
        }
        // poll removes from the head, so the entries added earliest go first. Example: 35 events
        // with max 30 drop the first 5; exactly 30 drop none.
        while (actual.size() > max) {
            actual.poll();
        }
        // Up to max remaining events move into a new queue, which is what the caller gets.
        ConcurrentLinkedQueue<TimelineEvent> temp = new ConcurrentLinkedQueue();
        int count = max - 1;
        while (true) {
            if (count < 0) {
                break;
            }
            TimelineEvent event = actual.poll();
            if (event == null) {
                break;
            }
            temp.add(event);
            count--;
        }
        actual.clear();
        actual.addAll(temp);
        return temp;
    }

    @VisibleForTesting
    public static void normalizeTimestamps(Collection<TimelineEvent> potential, float max) {
        ConcurrentLinkedQueue<TimelineEvent> actual;
        // A ConcurrentLinkedQueue is iterated in place; other collections are copied first.
        if (!(potential instanceof ConcurrentLinkedQueue)) {
            actual = new ConcurrentLinkedQueue(potential);
        } else {
            actual = (ConcurrentLinkedQueue) potential;
        }
        List<TimelineEvent> temp = new LinkedList();
        int index = 0;
        for (TimelineEvent event : actual) {
            // Spreads positions over 0 to 60 with two decimals: index/max*60000, truncated,
            // divided by 10, rounded, divided by 100. Example: index 15, max 30 gives 30000, then
            // 3000, then 30.0; index 0 gives 0.0.
            double newTimestamp = ((double) Math.round(((long) ((((float) index) / max) * 60000.0f)) / 10.0d)) / 100.0d;
            // A null entry is dropped but still uses up an index, leaving a gap in the spacing.
            if (event != null) {
                event.timestamp = newTimestamp;
                temp.add(event);
            }
            index++;
        }
        // potential is refilled with the same event objects, now carrying the new timestamps and
        // without nulls.
        potential.clear();
        potential.addAll(temp);
    }

    public final JSONObject toTimelineJson(Collection<TimelineEvent> potential) throws JSONException {
        ConcurrentLinkedQueue<TimelineEvent> actual;
        if (!(potential instanceof ConcurrentLinkedQueue)) {
            actual = new ConcurrentLinkedQueue(potential);
        } else {
            actual = (ConcurrentLinkedQueue) potential;
        }
        JSONObject json = new JSONObject();
        JSONArray arr = new JSONArray();
        for (TimelineEvent event : actual) {
            if (event != null) {
                arr.put(event.toJson());
            }
        }
        json.put("timeline", arr);
        return json;
    }

    public SessionTimeline copy() {
        // The new instance's initializer reads total storage again, but that value is overwritten
        // from this one below.
        SessionTimeline copy = new SessionTimeline();
        // Touch, key and gesture events keep at most 30 each; long and network events keep at most
        // 120.
        copy.touchEvents = trimToLast(this.touchEvents, 30);
        copy.keyEvents = trimToLast(this.keyEvents, 30);
        copy.gestureEvents = trimToLast(this.gestureEvents, 30);
        copy.longEvents = trimToLast(this.longEvents, 120);
        copy.networkEvents = trimToLast(this.networkEvents, 120);
        copy.totalStorage = this.totalStorage;
        return copy;
    }
}
