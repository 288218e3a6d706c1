/*
 * Sends analytics events for a trivia game's deck picker and invite screens, and counts players
 * who are not ready. It holds the game id, the current room feature and the analytics tracker.
 * Each tracking method casts the tracker to HPAnalytics, builds a property map and passes it to
 * track. The nested enums supply the string values put into those maps.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;

import java.util.Collection;
import java.util.HashMap;

public final class DeckPickerTracker {
    public final CurrentRoomFeature currentRoom;
    public final AnalyticsTracker2 analytics;
    public final String gameId;
    public final HPInRoomGamePlayers players;
    public boolean active;
    public String label;
    public static final TriviaPurchaseAnalytics Companion = new TriviaPurchaseAnalytics(null);

    /**
     * Counts players whose availability is anything but READY; a null player list or an empty
     * collection gives 0. For three players with READY, READY and one other state the result is 1.
     */
    public final int countNotReady() {
        Iterable list = this.players;
        int i = 0;
        // The emptiness check only skips the loop early; a non-Collection iterable is always
        // looped over.
        if (list != null && (!(list instanceof Collection) || !((Collection) list).isEmpty())) {
            for (InRoomGamePlayer inRoomGamePlayer : (Iterable<InRoomGamePlayer>) list) {
                // ++i < 0 catches int overflow past Integer.MAX_VALUE matches; if
                // throwCountOverflow returns, throw null still ends the method with an exception.
                if (inRoomGamePlayer.availability != InRoomGamePlayer.Availability.READY && ++i < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    /**
     * Logs a "tap" event of type restore_purchases from the deck picker, with result "success"
     * when b is true and "error" otherwise.
     */
    public final void sendRestorePurchasesAnalytics(final boolean b) {
        final String value;
        if (b) {
            value = TriviaPurchaseAnalytics.PurchaseResult.SUCCESS.getAnalyticsValue();
        }
        else {
            value = TriviaPurchaseAnalytics.PurchaseResult.ERROR.getAnalyticsValue();
        }
        // The cast throws ClassCastException if the tracker is some other AnalyticsTracker2
        // implementation.
        final HPAnalytics hpAnalytics = (HPAnalytics)this.analytics;
        // The map starts with type and method, and result is added next, giving three entries.
        final HashMap mapOfTwoPairs = GeneralUtils.newMapOfTwoEntries("type", "restore_purchases", "method", "deck_picker");
        mapOfTwoPairs.put("result", value);
        hpAnalytics.tracker.track("tap", mapOfTwoPairs, false);
    }

    /** Logs that a friend was invited to the trivia game from its invite screen. */
    public final void trackFollowerInvited(PublicUserModel user) {
        final HPAnalytics hpAnalytics = (HPAnalytics) this.analytics;
        // getRoomState is called twice, once here for roomId and again for the participant count.
        final HashMap properties = GeneralUtils.newMapOfTwoEntries("game_id", this.gameId, "room_id", this.currentRoom.getRoomState().roomId);
        properties.put("type", "invite");
        properties.put("method", TriviaPurchaseAnalytics.AnalyticsEvent.TRIVIA_INVITE.getAnalyticsValue());
        properties.put("invitee", user.id);
        // participants_count is stored as a boxed Integer in the raw map.
        properties.put("participants_count", this.currentRoom.getRoomState().participants.size());
        hpAnalytics.tracker.track("trivia", properties, false);
    }

    /**
     * Holds the analytics strings for purchase results and trivia events; its constructor takes
     * only a marker and does nothing.
     */
    public static final class TriviaPurchaseAnalytics {

        public enum PurchaseResult {
            PLAY_START("play_start"),

            NEVERMIND("nevermind"),

            PURCHASES_DISABLED("purchases_disabled"),

            BOUGHT("bought"),

            SUCCESS("success"),

            ERROR("error");

            private final String analyticsValue;

            /**
             * Each constant keeps its own analytics string, which getAnalyticsValue returns as is.
             */
            PurchaseResult( String analyticsValue) {
                this.analyticsValue = analyticsValue;
            }

            public final String getAnalyticsValue() {
                return this.analyticsValue;
            }
        }

        public enum AnalyticsEvent {
            END_GAME("end_game"),

            PLAY_START("play_start"),

            GAME_END("game_end"),

            ROOM_LEAVE("room_leave"),

            EVERYONE_HIDE("everyone_hide"),

            ALONE_ROOM_INVITE("alone_room_trivia_invite"),

            TRIVIA_INVITE("trivia_invite"),

            FORCE_QUIT_BY_FNM_STREAM_START("fn_mode_stream_start");

            private final String analyticsValue;

            AnalyticsEvent( String analyticsValue) {
                this.analyticsValue = analyticsValue;
            }

            public final String getAnalyticsValue() {
                return this.analyticsValue;
            }
        }

        public TriviaPurchaseAnalytics(DefaultConstructorMarker marker) {
        }

    }

    /**
     * gameId, currentRoom and analytics must be non-null or the constructor throws; players may be
     * null, which countNotReady treats as no players.
     */
    public DeckPickerTracker(final String gameId, final CurrentRoomFeature currentRoom, final AnalyticsTracker2 analytics, final HPInRoomGamePlayers players) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
        Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
        this.gameId = gameId;
        this.currentRoom = currentRoom;
        this.analytics = analytics;
        this.players = players;
    }
}
