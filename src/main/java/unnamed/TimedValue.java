/*
 * Timeline event that holds a long value and an optional total, and converts to and from JSON.
 * fromJsonArray reads each object's v, t and optional total keys into a TimedValue and collects
 * them in a concurrent queue. toJson builds on TimelineEvent's createJson and adds total only when
 * it is positive.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimedValue extends TimelineEvent {
    public long value;
    public long total;

    public TimedValue(final long value) {
        this.value = value;
    }

    public static Collection<TimelineEvent> fromJsonArray(final JSONArray eventSources) throws JSONException {
        final Collection<TimelineEvent> timelineEvents = new ConcurrentLinkedQueue<>();

        for (int arrayIndex = 0; arrayIndex < eventSources.length(); arrayIndex++) {
            final JSONObject timeEvent = eventSources.getJSONObject(arrayIndex);
            TimedValue timedValue = new TimedValue(timeEvent.getLong("v"));
            // A missing total stays 0, which toJson omits, so a round trip keeps it absent; a
            // negative total is also dropped on output.
            if (timeEvent.has("total")) {
                timedValue.total = timeEvent.getLong("total");
            }

            timedValue.timestamp = timeEvent.getDouble("t");
            timelineEvents.add(timedValue);
        }

        return timelineEvents;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject item = createJson(value);
        if (total > 0) {
            item.put("total", total);
        }
        return item;
    }

    public TimedValue(long value, long total) {
        this.value = value;
        this.total = total;
    }
}
