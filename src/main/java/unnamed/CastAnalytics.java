/*
 * Builds analytics events for casting and account linking and hands them to the tracker, mostly
 * under the event name "fn". The work is done by the static helpers on Companion. Room-based
 * events start from buildRoomProperties and then add a type, a method, a funnel id and other
 * fields. Each helper casts its AnalyticsTracker2 argument to HPAnalytics to reach its tracker or
 * visit id, so passing another implementation fails with a ClassCastException. The instance only
 * holds the tracker and a mutable AnalyticsContext, and the Companion helpers take the context as
 * a parameter instead of reading that field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class CastAnalytics {

    public final AnalyticsTracker2 analytics;
    /**
     * Starts as null and is not read anywhere in this class; callers set it and pass it on
     * themselves.
     */
    public AnalyticsContext analyticsContext;

    public CastAnalytics(AnalyticsTracker2 analytics) {
        KotlinChecks.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }


    /**
     * An immutable pair of a method and a funnel id; equals and hashCode both use the two fields,
     * so equal contexts hash alike.
     */
    public static final class AnalyticsContext {

        public final String method;
        public final String funnelId;

        public AnalyticsContext(String method, String funnelId) {
            KotlinChecks.checkNotNullParameter(method, "method");
            KotlinChecks.checkNotNullParameter(funnelId, "funnelId");
            this.method = method;
            this.funnelId = funnelId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AnalyticsContext) {
                    AnalyticsContext that = (AnalyticsContext)other;
                    if (KotlinChecks.areEqual(this.method, that.method) && KotlinChecks.areEqual(this.funnelId, that.funnelId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the method hash plus the funnel id hash; with both hashes at 1,
            // the result is 32.
            int result = (this.method != null ? this.method.hashCode() : 0) * 31;
            return result + (this.funnelId != null ? this.funnelId.hashCode() : 0);
        }

        public String toString() {
            return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("AnalyticsContext(method=").append(this.method).append(", funnelId="), this.funnelId, ")");
        }
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }


        /**
         * Returns a fresh map that each caller then fills with its own keys; currentRoom is not
         * null-checked here, so a null room fails on the first field read.
         */
        public final HashMap<String, Object> buildRoomProperties(AnalyticsTracker2 analytics, RoomState currentRoom) {
            HashMap<String, Object> roomProperties = new HashMap<>();
            roomProperties.put("room_id", currentRoom.id);
            roomProperties.put("client_visit_id", ((HPAnalytics) analytics).clientVisitId);
            roomProperties.put("participants_count", currentRoom.participants.size());
            return roomProperties;
        }

        /**
         * Does two independent steps: it sends the funnel event only when analyticsContext is
         * non-null, and it sends the user update only when didLink is true and currentAccount is
         * non-null. For example, a null context with didLink true and an account sends only the
         * update.
         */
        public final void reportAccountLinked(AnalyticsTracker2 hpAnalytics, AnalyticsContext analyticsContext, AccountModel currentAccount, boolean didLink, String reason) {
            KotlinChecks.checkNotNullParameter(hpAnalytics, "hpAnalytics");
            HashMap analyticsData;
            if (analyticsContext != null) {
                analyticsData = GeneralUtils.newSingletonMap("type", "finish_account_link");
                analyticsData.put("method", analyticsContext.method);
                // The boolean argument didLink is paired with the "did_link" key, in the same way
                // that isDefaultSet is paired with "default_set" in reportOthersCastingPrompt.
                GeneralUtils.putStringAndBoolean(analyticsData, "funnel_id", analyticsContext.funnelId, didLink, "did_link");
                // When reason is null, the key is left out rather than stored with a null value.
                if (reason != null) {
                    analyticsData.put("reason", reason);
                }
                ((HPAnalytics) hpAnalytics).tracker.track("fn", analyticsData, false);
            }

            // A failed link still reports the funnel event above but never marks the user as
            // linked.
            if (!didLink) {
                return;
            }

            if (currentAccount != null) {
                analyticsData = GeneralUtils.newSingletonMap("p_fn", "linked");
                ((HPAnalytics) hpAnalytics).sendUserUpdate(currentAccount, analyticsData);
            }

        }

        /** The twin of reportCastEnded: the room properties with type "start_cast". */
        public final void reportCastStarted(AnalyticsTracker2 hpAnalytics, RoomState currentRoom, String method, String funnelId) {
            HashMap<String, Object> analyticsData = this.buildRoomProperties(hpAnalytics, currentRoom);
            analyticsData.put("type", "start_cast");
            analyticsData.put("method", method);
            analyticsData.put("funnel_id", funnelId);
            ((HPAnalytics) hpAnalytics).tracker.track("fn", analyticsData, false);
        }

        /**
         * The value passed as guid is the one stored under "funnel_id", matching the funnelId that
         * reportCastStarted stores.
         */
        public final void reportCastEnded(AnalyticsTracker2 hpAnalytics, RoomState currentRoom, String method, String guid) {
            KotlinChecks.checkNotNullParameter(hpAnalytics, "hpAnalytics");
            KotlinChecks.checkNotNullParameter(currentRoom, "currentRoom");
            KotlinChecks.checkNotNullParameter(method, "method");
            KotlinChecks.checkNotNullParameter(guid, "guid");
            HashMap<String, Object> analyticsData = this.buildRoomProperties(hpAnalytics, currentRoom);
            analyticsData.put("type", "end_cast");
            analyticsData.put("method", method);
            analyticsData.put("funnel_id", guid);
            ((HPAnalytics) hpAnalytics).tracker.track("fn", analyticsData, false);
        }

        /**
         * Carries no room properties and uses its own event name; its last track argument is true,
         * while the other helpers here pass false.
         */
        public final void reportTvNotConnected(AnalyticsTracker2 hpAnalytics, boolean isLiveEventAfterFinalExpiration) {
            KotlinChecks.checkNotNullParameter(hpAnalytics, "hpAnalytics");
            HashMap<String, Object> analyticsData = new HashMap<>();
            analyticsData.put("live_event_now", isLiveEventAfterFinalExpiration);
            ((HPAnalytics) hpAnalytics).tracker.track("fn_tv_not_connected", analyticsData, true);
        }

        /**
         * All five object arguments are required, and the method and funnel id are read from
         * analyticsContext instead of being passed separately.
         */
        public final void reportOthersCastingPrompt(AnalyticsTracker2 hpAnalytics, RoomState currentRoom, AnalyticsContext analyticsContext, String result, String videoResult, boolean isDefaultSet) {
            KotlinChecks.checkNotNullParameter(hpAnalytics, "hpAnalytics");
            KotlinChecks.checkNotNullParameter(currentRoom, "currentRoom");
            KotlinChecks.checkNotNullParameter(analyticsContext, "analyticsContext");
            KotlinChecks.checkNotNullParameter(result, "result");
            KotlinChecks.checkNotNullParameter(videoResult, "videoResult");
            HashMap<String, Object> analyticsData = this.buildRoomProperties(hpAnalytics, currentRoom);
            analyticsData.put("type", "others_casting_prompt");
            analyticsData.put("method", analyticsContext.method);
            analyticsData.put("result", result);
            GeneralUtils.putStringAndBoolean(analyticsData, "video", videoResult, isDefaultSet, "default_set");
            analyticsData.put("funnel_id", analyticsContext.funnelId);
            ((HPAnalytics) hpAnalytics).tracker.track("fn", analyticsData, false);
        }

    }

    /**
     * A single shared helper instance; the constructor ignores its marker, so null is enough.
     */
    public static final CastAnalytics.Companion Companion = new CastAnalytics.Companion(null);
}
