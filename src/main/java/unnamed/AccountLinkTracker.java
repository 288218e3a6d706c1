/*
 * Builds property maps for the account_link analytics event and sends them through the HPAnalytics
 * tracker; the two Companion methods tag each event with type prompt_shown or prompt_result, so
 * both kinds share one event name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics of the sidekick (Epic account) link prompts: when one is shown and how it ended.
 */
public final class AccountLinkTracker {
    public static final Companion Companion = new Companion();

    /**
     * Where a prompt came from: the analytics method and the prompt session.
     */
    public static final class Origin {
        public final String method;
        public final String sessionId;

        public Origin(String method, String sessionId) {
            this.method = method;
            this.sessionId = sessionId;
        }
    }

    public static final class Companion {
        /**
         * Sends only type and live_event; no origin or room is known at this point.
         */
        public final void trackPromptShown(ActivityAnalytics analytics, boolean liveEventActive) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("type", "prompt_shown");
            properties.put("live_event", liveEventActive);
            ((HPAnalytics) analytics).tracker.track("account_link", properties, false);
        }

        /**
         * Room and origin must be non-null, since their fields are read directly; result and
         * videoResult are passed through as given.
         */
        public final void logResult(ActivityAnalytics analytics, RoomState room, Origin origin, String result, String videoResult, boolean hasVideo) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("type", "prompt_result");
            properties.put("method", origin.method);
            // The origin's session id is reported under the key funnel_id.
            properties.put("funnel_id", origin.sessionId);
            properties.put("room_id", room.id);
            properties.put("result", result);
            properties.put("video_result", videoResult);
            properties.put("has_video", hasVideo);
            ((HPAnalytics) analytics).tracker.track("account_link", properties, false);
        }
    }
}
