/*
 * Builds and sends the quick_draw analytics events for one drawing game: choose artist, game
 * start, deck picker, save all and game end. Every send method starts from the same header, which
 * holds the fixed game and deck ids plus the room id and visit id read at call time. It then adds
 * event-specific keys, some of them live counts from currentRoom and inRoomPlayers, and passes the
 * HashMap to the HPAnalytics tracker. The nested QuickDrawConstants enums supply the string values
 * for method, result, end reason and start type.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import party.stella.proto.client.Client;

public final class QuickDrawAnalytics {
    /**
     * Holder for the nested enums; its constructor ignores the marker and keeps no state.
     */
    public static final QuickDrawConstants Companion = new QuickDrawConstants(null);
    /**
     * Read on every send, so room id and participant counts reflect the room when the event fires,
     * not the room at construction.
     */
    public final CurrentRoomFeature currentRoom;
    public final String deckId;
    public final String gameId;
    /**
     * Must be an HPAnalytics at runtime: every send method and getClientVisitId cast it, and any
     * other AnalyticsTracker2 throws ClassCastException.
     */
    public final AnalyticsTracker2 hpAnalytics;
    /**
     * May be null, unlike the other constructor arguments; getUnsupportedCount then reports 0.
     */
    public final HPInRoomGamePlayers inRoomPlayers;

    public QuickDrawAnalytics(String gameId, CurrentRoomFeature currentRoom, AnalyticsTracker2 hpAnalytics, HPInRoomGamePlayers inRoomGamePlayers, String deckId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
        Intrinsics.checkNotNullParameter(hpAnalytics, "hpAnalytics");
        Intrinsics.checkNotNullParameter(deckId, "deckId");
        this.gameId = gameId;
        this.currentRoom = currentRoom;
        this.hpAnalytics = hpAnalytics;
        this.inRoomPlayers = inRoomGamePlayers;
        this.deckId = deckId;
        // Fails construction if currentRoom has no value yet, so the room value must be set before
        // this object is created.
        Intrinsics.checkNotNullExpressionValue(currentRoom.getValue(), "currentRoom.value");
    }

    public final long getClientVisitId() {
        // Read fresh from the tracker on each call, not cached here.
        return ((HPAnalytics) this.hpAnalytics).clientVisitId;
    }

    public final int getParticipantCount() {
        RoomState o = this.currentRoom.getValue();
        Intrinsics.checkNotNullExpressionValue(o, "currentRoom.value");
        // Counts every entry in the current room's participants as of this call.
        return o.participants.size();
    }

    public final String getRoomId() {
        // Unlike getParticipantCount, this does not check the room value before reading its id;
        // the id itself must be non-null.
        String roomId = this.currentRoom.getValue().id;
        Intrinsics.checkNotNullExpressionValue(roomId, "currentRoom.value.id");
        return roomId;
    }

    public final int getUnsupportedCount() {
        HPInRoomGamePlayers hPInRoomGamePlayers = this.inRoomPlayers;
        // Pending players from the game source, sent as the unsupported participant count; 0 when
        // no player source was given.
        return hPInRoomGamePlayers != null ? hPInRoomGamePlayers.countPendingPlayers() : 0;
    }

    /**
     * Records the artist choice; "artist" is added only when artistId is not null, and the pro flags
     * and pro_count are always false/0.
     */
    public final void sendChooseArtistEvent(QuickDrawConstants.Method2 method, QuickDrawConstants.Result result, String artistId) {
        // method and result must be non-null; they are sent through getAnalyticsValue, so
        // GAME_PICKER and CHOSEN become game_picker and chosen.
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(result, "result");
        AnalyticsTracker2 tracker = this.hpAnalytics;
        String gameId = this.gameId;
        String roomId = getRoomId();
        long clientVisitId = getClientVisitId();
        String deckId = this.deckId;
        String methodValue = method.getAnalyticsValue();
        String resultValue = result.getAnalyticsValue();
        int participantCount = getParticipantCount();
        int unsupportedCount = getUnsupportedCount();
        HPAnalytics analytics = (HPAnalytics) tracker;
        // newMapOfTwoEntries creates the map with game_id and room_id; putLongAndString then adds
        // client_visit_id and deck_id, with the long passed first.
        HashMap map = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", roomId);
        GeneralUtils.putLongAndString(clientVisitId, map, "client_visit_id", "deck_id", deckId);
        map.put("type", "choose_artist");
        map.put("method", methodValue);
        map.put("result", resultValue);
        Boolean notPro = Boolean.FALSE;
        map.put("is_pro", notPro);
        map.put("participants_count", participantCount);
        map.put("unsupported_participants_count", unsupportedCount);
        map.put("pro_count", 0);
        if (artistId != null) {
            map.put("artist", artistId);
        }
        map.put("is_artist_pro", notPro);
        // The final argument is false in every send here; the type key is what tells the events
        // apart within quick_draw.
        analytics.tracker.track("quick_draw", map, false);
    }

    public final void sendGameEndEvent(QuickDrawGamePresenter quickDrawGamePresenter, int colorsUsed, SeenContentList seenContentList) {
        // Reads endReason plus the setup and state of the presenter's localModel.all;
        // seenContentList supplies the repeat counters.
        Intrinsics.checkNotNullParameter(quickDrawGamePresenter, "gameController");
        Intrinsics.checkNotNullParameter(seenContentList, "seenGameContentAnalytics");
        AnalyticsTracker2 tracker = this.hpAnalytics;
        String gameId = this.gameId;
        String roomId = getRoomId();
        long clientVisitId = getClientVisitId();
        String deckId = this.deckId;
        QuickDrawConstants.EndReason endReason = quickDrawGamePresenter.endReason;
        // A game that ended without a reason is reported as NOT_SET, which sends unknown.
        String methodValue = (endReason == null ? QuickDrawConstants.EndReason.NOT_SET : endReason).getAnalyticsValue();
        Client.QuickDrawGame.Setup setup = quickDrawGamePresenter.localModel.all.getSetup();
        Intrinsics.checkNotNullExpressionValue(setup, "localModel.all.setup");
        String initiatorId = setup.getInitiatorId();
        Intrinsics.checkNotNullExpressionValue(initiatorId, "localModel.all.setup.initiatorId");
        int participantCount = getParticipantCount();
        Client.QuickDrawGame.State state = quickDrawGamePresenter.localModel.all.getState();
        Intrinsics.checkNotNullExpressionValue(state, "localModel.all.state");
        List<Boolean> answersList = state.getAnswersList();
        Intrinsics.checkNotNullExpressionValue(answersList, "localModel.all.state.answersList");
        int correctCount;
        // Counts true entries in answersList as correct prompts, and the later loop counts false
        // entries, so [true, false, true] gives 2 correct and 1 incorrect.
        if (answersList.isEmpty()) {
            correctCount = 0;
        } else {
            Iterator<Boolean> it = answersList.iterator();
            correctCount = 0;
            while (it.hasNext()) {
                Boolean answer = it.next();
                Intrinsics.checkNotNullExpressionValue(answer, "it");
                // The pre-increment only turns negative after passing Integer.MAX_VALUE, and that
                // case is reported through ListUtils2.throwCountOverflow instead of wrapping.
                if (answer && ++correctCount < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        Client.QuickDrawGame.State state2 = quickDrawGamePresenter.localModel.all.getState();
        Intrinsics.checkNotNullExpressionValue(state2, "localModel.all.state");
        List<Boolean> answersList2 = state2.getAnswersList();
        Intrinsics.checkNotNullExpressionValue(answersList2, "localModel.all.state.answersList");
        int incorrectCount;
        if (answersList2.isEmpty()) {
            incorrectCount = 0;
        } else {
            Iterator<Boolean> it2 = answersList2.iterator();
            incorrectCount = 0;
            while (it2.hasNext()) {
                // Same overflow guard as the correct count; each answer lands in exactly one of
                // the two counts.
                if (!it2.next().booleanValue() && ++incorrectCount < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The repeatsSeen counter, then the month, week and day counters, sent under repeats_seen
        // and its _1m, _1w and _1d keys.
        int seen = seenContentList.repeatsSeen;
        int seen1m = seenContentList.repeatsSeenMonth;
        int seen1w = seenContentList.repeatsSeenWeek;
        int seen1d = seenContentList.repeatsSeenDay;
        HPAnalytics analytics = (HPAnalytics) tracker;
        HashMap map = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", roomId);
        GeneralUtils.putLongAndString(clientVisitId, map, "client_visit_id", "deck_id", deckId);
        map.put("type", "end");
        map.put("method", methodValue);
        Boolean notPro = Boolean.FALSE;
        map.put("is_pro", notPro);
        map.put("is_pro_game", notPro);
        // Adds initiator, participants_count and prompts_correct; for the two ints, each value
        // comes before its key in the argument list.
        GeneralUtils.putStringAndTwoInts(map, "initiator", initiatorId, participantCount, "participants_count", correctCount, "prompts_correct");
        map.put("prompts_incorrect", incorrectCount);
        // colorsUsed is the number of colours used during the game.
        map.put("colors_used", colorsUsed);
        map.put("repeats_seen", seen);
        map.put("repeats_seen_1m", seen1m);
        map.put("repeats_seen_1w", seen1w);
        map.put("repeats_seen_1d", seen1d);
        analytics.tracker.track("quick_draw", map, false);
    }

    /**
     * initiatorId is the initiator's user id; the start type decides whether "start" or "start_alone" is
     * sent.
     */
    /** Logs that the deck picker was shown, and from where (game picker or end of a game). */
    public final void sendDeckPicker(QuickDrawConstants.Method2 method) {
        // method must be non-null because its value is read directly; the event holds only the
        // header, type and method.
        HPAnalytics analytics = (HPAnalytics) this.hpAnalytics;
        HashMap map = GeneralUtils.newMapOfTwoEntries("game_id", this.gameId, "room_id", getRoomId());
        GeneralUtils.putLongAndString(getClientVisitId(), map, "client_visit_id", "deck_id", this.deckId);
        map.put("type", "deck_picker");
        map.put("method", method.getAnalyticsValue());
        analytics.tracker.track("quick_draw", map, false);
    }

    /** Logs that the artist saved all of the game's drawings from the summary. */
    public final void logAnalyticsForSaveAll(String artistId, int drawingsCount) {
        // artistId is stored as given, null included, and drawingsCount is sent unchanged; this
        // event has no participant or pro fields.
        HPAnalytics analytics = (HPAnalytics) this.hpAnalytics;
        HashMap map = GeneralUtils.newMapOfTwoEntries("game_id", this.gameId, "room_id", getRoomId());
        GeneralUtils.putLongAndString(getClientVisitId(), map, "client_visit_id", "deck_id", this.deckId);
        map.put("type", "save_all");
        map.put("artist", artistId);
        map.put("drawings_count", drawingsCount);
        analytics.tracker.track("quick_draw", map, false);
    }

    public final void sendGameStartEvent(String initiatorId, QuickDrawConstants.StartType startType) {
        // startType picks the type value, start or start_alone, so one method serves both kinds of
        // start.
        Intrinsics.checkNotNullParameter(initiatorId, "initiatorId");
        Intrinsics.checkNotNullParameter(startType, "type");
        AnalyticsTracker2 analyticsTracker2 = this.hpAnalytics;
        String gameId = this.gameId;
        String roomId = getRoomId();
        long clientVisitId = getClientVisitId();
        String deckId = this.deckId;
        String typeValue = startType.getAnalyticsValue();
        int participantCount = getParticipantCount();
        int unsupportedCount = getUnsupportedCount();
        HPAnalytics analytics = (HPAnalytics) analyticsTracker2;
        HashMap map = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", roomId);
        GeneralUtils.putLongAndString(clientVisitId, map, "client_visit_id", "deck_id", deckId);
        map.put("type", typeValue);
        Boolean notPro = Boolean.FALSE;
        map.put("is_pro", notPro);
        map.put("is_pro_game", notPro);
        // Adds initiator, participants_count and unsupported_participants_count, pairing values
        // and keys in the same order as the end event.
        GeneralUtils.putStringAndTwoInts(map, "initiator", initiatorId, participantCount, "participants_count", unsupportedCount, "unsupported_participants_count");
        analytics.tracker.track("quick_draw", map, false);
    }

    /**
     * Holds the enums whose getAnalyticsValue strings are written into event maps; renaming a
     * constant leaves the sent value unchanged, but editing its string changes the data.
     */
    public static final class QuickDrawConstants {

        /**
         * NOT_SET sends unknown and FORCE_QUIT_BY_FNM_STREAM_START sends fn_mode_stream_start; the
         * others send their lower-case names.
         */
        public enum EndReason {
            USER_END("user_end"),
            APP_CLOSE("app_close"),
            ROUND_OVER("round_over"),
            EVERYONE_HIDE("everyone_hide"),
            USER_ALONE("user_alone"),
            NOT_SET("unknown"),
            FORCE_QUIT_BY_FNM_STREAM_START("fn_mode_stream_start");

            private final String analyticsValue;

            private EndReason(String str) {
                this.analyticsValue = str;
            }

            public final String getAnalyticsValue() {
                return this.analyticsValue;
            }
        }

        /**
         * Used both for the choose-artist method and for the deck picker source.
         */
        public enum Method2 {
            GAME_PICKER("game_picker"),
            DECK_PICKER("deck_picker"),
            END_GAME("end_game"),
            ALONE_ROOM_QUICK_DRAW_INVITE("alone_room_quick_draw_invite"),
            QUICK_DRAW_INVITE("quick_draw_invite"),
            TRY_HINT("try_hint"),
            UNLOCK_COLORS("unlock_colors");

            private final String analyticsValue;

            private Method2(String str) {
                this.analyticsValue = str;
            }

            public final String getAnalyticsValue() {
                return this.analyticsValue;
            }
        }

        /**
         * Outcome of the artist choice, sent under the result key.
         */
        public enum Result {
            ABANDON("abandon"),
            CHOSEN("chosen"),
            START_TRIAL("start_trial"),
            SUBSCRIBE("subscribe"),
            CLOSE("close");

            private final String analyticsValue;

            private Result(String str) {
                this.analyticsValue = str;
            }

            public final String getAnalyticsValue() {
                return this.analyticsValue;
            }
        }

        /**
         * Chooses the type value of the start event.
         */
        public enum StartType {
            START("start"),
            START_ALONE("start_alone");

            private final String analyticsValue;

            private StartType(String str) {
                this.analyticsValue = str;
            }

            public final String getAnalyticsValue() {
                return this.analyticsValue;
            }
        }

        public QuickDrawConstants(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
