/*
 * Builds and sends "heads_up" analytics events for one game: purchase, round start, round end and
 * guesser choice. Each event starts from the game and room ids, adds the client visit id and deck
 * id, then a "type" and its own fields. It is sent through the tracker of the analytics client,
 * which every method casts to HPAnalytics. trackStartGame stores the initiator, deck id and deck
 * item that trackGameEnd requires, so start must be tracked first. The end flag is never cleared
 * here, so at most one end event is sent per instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.HashMap;

public class HeadsUpAnalytics {
    /**
     * Log tag passed along when trackGameEnd reports missing start data.
     */
    public static final String TAG = "AZ0";
    /**
     * Must be an HPAnalytics at runtime, because every track method casts it to reach the visit id
     * and tracker.
     */
    public final AnalyticsTracker2 analyticsClient;
    public String deckId;
    /** How the deck picker was opened (the "method" of its deck_picker event); null when not known. */
    public String entryMethod;
    /**
     * Set on the first trackGameEnd call, even when that call stops for missing start data, so no
     * later end event can follow.
     */
    public boolean endTracked;
    public final String gameId;
    public final CurrentRoomFeature gameSession;
    /**
     * Deck item stored by trackStartGame; the end event reports owned only when this is an
     * EmptyCard whose owned flag is set.
     */
    public HeadsUpDeckItem guess;
    /**
     * Null unless it is given to the four-argument constructor.
     */
    public String guesserId;
    /**
     * Set by trackStartGame; trackGameEnd will not report while this or deckId is null.
     */
    public String initiator;
    /**
     * When non-empty, trackPurchase adds it to the event and reports method end_game instead of
     * detail.
     */
    public String previousGameId;
    public boolean startTracked;

    /**
     * Outcomes of a deck offer, each carrying the lowercase string sent as an event's result.
     */
    public enum BuyResult {
        NEVERMIND("nevermind"),
        PURCHASES_DISABLED("purchases_disabled"),
        BOUGHT("bought"),
        CHOSEN("chosen"),
        ABANDON("abandon"),
        ALONE_OPEN_ACTIVITY("alone_open_activity");
        
        private final String analyticsValue;

        BuyResult(String analyticsValue) {
            this.analyticsValue = analyticsValue;
        }

        public String getAnalyticsValue() {
            return this.analyticsValue;
        }
    }

    /**
     * Reasons a game ends, sent as the end event's method; DETAIL and END_GAME also supply the
     * method of choose_guesser events.
     */
    public enum GameEndReason {
        USER_END("user_end"),
        USER_ALONE("user_alone"),
        ROUND_OVER("round_over"),
        END_GAME("end_game"),
        DETAIL("detail"),
        FORCE_QUIT_BY_FNM_STREAM_START("fn_mode_stream_start");
        
        private final String analyticsValue;

        GameEndReason(String analyticsValue) {
            this.analyticsValue = analyticsValue;
        }

        public String getAnalyticsValue() {
            return this.analyticsValue;
        }
    }

    public HeadsUpAnalytics(String gameId, CurrentRoomFeature gameSession, AnalyticsTracker2 analyticsClient) {
        this.gameId = gameId;
        this.gameSession = gameSession;
        this.analyticsClient = analyticsClient;
        this.guesserId = null;
    }

    public HeadsUpAnalytics(String gameId, CurrentRoomFeature gameSession, AnalyticsTracker2 analyticsClient, String initialGuesserId) {
        this.gameId = gameId;
        this.gameSession = gameSession;
        this.analyticsClient = analyticsClient;
        this.guesserId = initialGuesserId;
    }

    /**
     * Sends a buy event for a deck item. The currency comes from the SKU details only for a
     * DeckCard and is "Unknown" for any other item. A null card id becomes an empty string and is
     * sent under the key "cost".
     */
    public void trackPurchase(HeadsUpDeckItem deckItem, BuyResult purchaseResult) {
        AnalyticsTracker2 client = this.analyticsClient;
        String gameId = this.gameId;
        String previousGameId = this.previousGameId;
        String roomId = this.gameSession.getRoomState().roomId;
        long clientVisitId = ((HPAnalytics) this.analyticsClient).clientVisitId;
        String id = deckItem.getDeck().id;
        String cardId = deckItem.getCardId() == null ? "" : deckItem.getCardId();
        String currency = deckItem instanceof DeckCard ? ((DeckCard) deckItem).product.skuDetails.getPriceCurrencyCode() : "Unknown";
        boolean free = deckItem.getDeck().free;
        String analyticsValue = purchaseResult.getAnalyticsValue();
        int size = this.gameSession.getRoomState().participants.size();
        HPAnalytics analytics = (HPAnalytics) client;
        HashMap deckEventProperties = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", roomId);
        if (previousGameId != null && !TextUtils.isEmpty(previousGameId)) {
            deckEventProperties.put("previous_game_id", previousGameId);
        }
        GeneralUtils.putLongAndString(clientVisitId, deckEventProperties, "client_visit_id", "deck_id", id);
        // The method is "detail" with no previous game and "end_game" otherwise, the same strings
        // the GameEndReason values carry.
        deckEventProperties.put("method", (previousGameId == null || TextUtils.isEmpty(previousGameId)) ? "detail" : "end_game");
        deckEventProperties.put("type", "buy");
        // The helper takes the result key and value first, then the participant count followed by
        // its key.
        GeneralUtils.putStringAndInt(deckEventProperties, "result", analyticsValue, size, "participants_count");
        deckEventProperties.put("cost", cardId);
        GeneralUtils.putStringAndBoolean(deckEventProperties, "cost_currency", currency, free, "is_free");
        analytics.tracker.track("heads_up", deckEventProperties, false);
    }

    /** Logs the start of a round and keeps the initiator, deck and deck item for the end event. */
    public void trackStartGame(String initiator, String deckId, HeadsUpDeckItem deckItem) {
        // Both initiator and deckId must be non-null here for a later end event to be sent.
        this.initiator = initiator;
        this.deckId = deckId;
        this.guess = deckItem;
        // Start events carry no method or previous_game_id, unlike purchase events.
        HPAnalytics analytics = (HPAnalytics) this.analyticsClient;
        HashMap deckEventProperties = GeneralUtils.newMapOfTwoEntries("game_id", this.gameId, "room_id", this.gameSession.getRoomState().roomId);
        GeneralUtils.putLongAndString(analytics.clientVisitId, deckEventProperties, "client_visit_id", "deck_id", deckId);
        deckEventProperties.put("type", "start");
        deckEventProperties.put("initiator", initiator);
        deckEventProperties.put("participants_count", this.gameSession.getRoomState().participants.size());
        analytics.tracker.track("heads_up", deckEventProperties, false);
    }

    /**
     * Sends the round's end event once, with the correct and incorrect card counts and the
     * seen-content repeat counts passed through unchanged.
     */
    public void trackGameEnd(GameEndReason endReason, int cardsCorrect, int cardsIncorrect, @NonNull SeenContentList seenCounts) {
        if (this.endTracked) {
            return;
        }
        boolean owned = true;
        // The flag is set before the start-data check, so a call that fails the check still blocks
        // every later end event.
        this.endTracked = true;
        if (this.initiator == null || this.deckId == null) {
            // Missing start data is reported through throwIllegalState with TAG, and no end event
            // is sent.
            GeneralUtils.throwIllegalState("Tried to track game end without tracking game start", TAG);
            return;
        }
        AnalyticsTracker2 client = this.analyticsClient;
        String gameId = this.gameId;
        String roomId = this.gameSession.getRoomState().roomId;
        long clientVisitId = ((HPAnalytics) this.analyticsClient).clientVisitId;
        String deckId = this.deckId;
        String analyticsValue = endReason.getAnalyticsValue();
        HeadsUpDeckItem guess = this.guess;
        // owned stays true only for an EmptyCard whose owned flag is set; any other item, or a
        // null one, gives false.
        if (!(guess instanceof EmptyCard && ((EmptyCard) guess).owned)) {
            owned = false;
        }
        String initiator = this.initiator;
        int size = this.gameSession.getRoomState().participants.size();
        int repeatsSeen = seenCounts.repeatsSeen;
        int repeatsSeenMonth = seenCounts.repeatsSeenMonth;
        int repeatsSeenWeek = seenCounts.repeatsSeenWeek;
        int repeatsSeenDay = seenCounts.repeatsSeenDay;
        HPAnalytics analytics = (HPAnalytics) client;
        HashMap deckEventProperties = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", roomId);
        GeneralUtils.putLongAndString(clientVisitId, deckEventProperties, "client_visit_id", "deck_id", deckId);
        deckEventProperties.put("type", "end");
        // The end reason string becomes the method; for example, ROUND_OVER sends round_over.
        GeneralUtils.putStringAndBoolean(deckEventProperties, "method", analyticsValue, owned, "owned");
        GeneralUtils.putThreeEntries(deckEventProperties, "initiator", initiator, size, "participants_count", cardsCorrect, "cards_correct");
        deckEventProperties.put("cards_incorrect", cardsIncorrect);
        deckEventProperties.put("repeats_seen", repeatsSeen);
        // The month, week and day repeat counts are sent under the suffixes 1m, 1w and 1d.
        deckEventProperties.put("repeats_seen_1m", repeatsSeenMonth);
        deckEventProperties.put("repeats_seen_1w", repeatsSeenWeek);
        deckEventProperties.put("repeats_seen_1d", repeatsSeenDay);
        analytics.tracker.track("heads_up", deckEventProperties, false);
    }

    /**
     * Sends a choose_guesser event. Unlike trackPurchase, the deck id and previous game id here
     * come from the caller rather than from fields.
     */
    public void trackChooseGuesser(String deckId, String previousGameId, BuyResult result, int unsupportedGuesserCount, PublicUserModel chosenUser) {
        AnalyticsTracker2 client = this.analyticsClient;
        String gameId = this.gameId;
        String roomId = this.gameSession.getRoomState().roomId;
        long clientVisitId = ((HPAnalytics) this.analyticsClient).clientVisitId;
        // A null or empty previous game id gives detail; anything else gives end_game.
        String method = (previousGameId == null || TextUtils.isEmpty(previousGameId)) ? GameEndReason.DETAIL.getAnalyticsValue() : GameEndReason.END_GAME.getAnalyticsValue();
        String analyticsValue = result.getAnalyticsValue();
        int size = this.gameSession.getRoomState().participants.size();
        // A null chosen user yields an empty id, and the guesser key is then left out of the
        // event.
        String guesser = chosenUser != null ? chosenUser.id : "";
        HPAnalytics analytics = (HPAnalytics) client;
        HashMap deckEventProperties = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", roomId);
        GeneralUtils.putLongAndString(clientVisitId, deckEventProperties, "client_visit_id", "deck_id", deckId);
        deckEventProperties.put("type", "choose_guesser");
        deckEventProperties.put("method", method);
        GeneralUtils.putThreeEntries(deckEventProperties, "result", analyticsValue, size, "participants_count", unsupportedGuesserCount, "unsupported_participants_count");
        if (!guesser.equals("")) {
            deckEventProperties.put("guesser", guesser);
        }
        analytics.tracker.track("heads_up", deckEventProperties, false);
    }
}
