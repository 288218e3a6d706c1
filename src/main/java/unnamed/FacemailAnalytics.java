/*
 * Collects the properties of one facemail viewing once, at construction, and sends them with each
 * tracking call. track copies the shared map, adds the user, media, action and optional playback
 * position, and emits a facemail_watch event. The enums supply the string values recorded for the
 * watch method and for the ending action.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics of one watched facemail: how it was opened, whose it is, its place in the queue, and
 * how watching it ended.
 */
public class FacemailAnalytics {
    public enum WatchMethod {
        UNKNOWN("unknown"),
        NOTIFICATION("notification"),
        CHAT("chat"),
        REPLAY("replay");

        public final String analyticsValue;

        WatchMethod(String analyticsValue) {
            this.analyticsValue = analyticsValue;
        }

        public String getAnalyticsValue() {
            return analyticsValue;
        }
    }

    public enum Action {
        CLOSE("close"),
        COMPLETE("complete");

        public final String analyticsValue;

        Action(String analyticsValue) {
            this.analyticsValue = analyticsValue;
        }
    }

    public final HPAnalytics tracker;
    public final Map<String, Object> data = new HashMap<>();

    /**
     * sender_id and house_id are left out, not stored as null, when their source is missing. count
     * is stored as given, and index is stored under position.
     */
    public FacemailAnalytics(HPAnalytics tracker, String watchMethod, NoteView item, PublicUserModel user, String houseId, int count, int index) {
        this.tracker = tracker;
        data.put("watch_method", watchMethod);
        data.put("is_outgoing", item.isOutgoing());
        if (user != null) {
            data.put("sender_id", user.id);
        }
        if (houseId != null) {
            data.put("house_id", houseId);
        }
        data.put("count", count);
        data.put("position", index);
    }

    /** positionMs is where playback stood, or null when nothing played. */
    public void track(String userId, String mediaId, Action action, Long positionMs) {
        // Copying keeps per-call keys out of data, so one instance can track several events
        // without one call's media or action leaking into the next.
        Map<String, Object> properties = new HashMap<>(data);
        properties.put("user_id", userId);
        properties.put("media_id", mediaId);
        properties.put("action", action.analyticsValue);
        if (positionMs != null) {
            properties.put("position_ms", positionMs);
        }
        tracker.trackEvent("facemail_watch", properties);
    }
}
