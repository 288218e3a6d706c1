/*
 * Reports one Uno game to analytics as a pair of uno events: a start event sent from the
 * constructor and at most one end event sent by trackEnd, each built on baseProperties. A room
 * observer registered in the constructor records the room id, whether it changed and whether the
 * room is locked, and ends tracking when the room stops being current. gameStateListener turns
 * controller view states into tallies that trackEnd copies into the end event, and ends tracking
 * on game over or idle. Once ended is set, later trackEnd calls send nothing, so the first reason
 * reported wins.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UnoAnalyticsTracker {
    /**
     * Cast to HPAnalytics whenever an event is sent, so it must be of that type.
     */
    public final  AnalyticsTracker2 analytics;
    /**
     * Total Played actions seen in counted turn results, whichever player made them.
     */
    public int cardsPlayed;
    /**
     * Set by the first trackEnd that sends, which blocks every later end event.
     */
    public boolean ended;
    public final  Observable<RoomState> gameRoom;
    public final  UnoGameController gameController;
    public final  Observable.Observer2<UnoGameController.ViewState> gameStateListener;
    /**
     * Largest hand size seen, as counted by UnoRules.currentPlayerCards on the game state.
     */
    public int maxCardsHeld;
    /**
     * Highest turn index counted in TurnResult handling; starts at 0.
     */
    public int minRound;
    /**
     * Number of MyTurn states seen at a new turn index.
     */
    public int roundsPlayed;
    /**
     * Starts at -1 so a first MyTurn at turn index 0 is still counted.
     */
    public int lastMyTurnIndex = -1;
    /**
     * Turn results where the local user acted and the actions include Skip.
     */
    public int unosCalled;
    public boolean started;
    /**
     * Found once from the controller's players at construction; while null, turn results still
     * raise minRound but add nothing to unosCalled or cardsPlayed.
     */
    public PublicUserModel localUser;
    /**
     * True when the latest room update carried a different room id from the update before it.
     */
    public boolean roomChanged;
    public String lastRoomId;
    /**
     * Copied from RoomState.isLocked on each room update.
     */
    public boolean isHiddenRoom;

    public UnoAnalyticsTracker(Observable<RoomState> observable, AnalyticsTracker2 appAnalytics, UnoGameController unoGameController) {
        Intrinsics.checkNotNullParameter(observable, "gameRoom");
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        Intrinsics.checkNotNullParameter(unoGameController, "gameController");
        this.gameRoom = observable;
        this.analytics = appAnalytics;
        this.gameController = unoGameController;
        this.localUser = InRoomGamePlayer.currentUser(unoGameController.players.getValues());
        // started is still false here, so construction always sends the start event, and trackEnd
        // needs this flag set before it sends anything.
        if (!this.started) {
            this.started = true;
            Map<String, Object> properties = baseProperties();
            ((HashMap<String, Object>) properties).put("type", "start");
            String initiatorId = this.gameController.localModel.gameState.getInitiatorId();
            Intrinsics.checkNotNullExpressionValue(initiatorId, "this.localModel.gameState.initiatorId");
            ((HashMap<String, Object>) properties).put("initiator", initiatorId);
            ((HashMap<String, Object>) properties).put("client_visit_id", ((HPAnalytics) appAnalytics).clientVisitId);
            ((HPAnalytics) appAnalytics).tracker.track("uno", properties, false);
        }
        // Runs on each RoomState change; lastRoomId is overwritten only after the comparison, so
        // it holds the previous update's id. E.g. ids a then b give roomChanged true; the very
        // first update gives false.
        this.gameRoom.addObserver(new Observable.Observer2<RoomState>() {
            @Override
            public  void onChanged(RoomState roomState) {
                String roomId = UnoAnalyticsTracker.this.lastRoomId;
                if (roomId != null) {
                    Intrinsics.checkNotNullExpressionValue(roomState, "room");
                    UnoAnalyticsTracker.this.roomChanged = !Intrinsics.areEqual(roomState.room.id, roomId);
                }
                else {
                    UnoAnalyticsTracker.this.roomChanged = false;
                }
                UnoAnalyticsTracker unoAnalyticsTracker = UnoAnalyticsTracker.this;
                Intrinsics.checkNotNullExpressionValue(roomState, "room");
                unoAnalyticsTracker.lastRoomId = roomState.room.id;
                UnoAnalyticsTracker.this.isHiddenRoom = roomState.isLocked;
                // Leaving the room ends the game as room_leave unless another reason was already
                // sent.
                if (!roomState.isCurrentRoom) {
                    UnoAnalyticsTracker.this.trackEnd("room_leave");
                }
            }
        }, true);
        // Maps each controller view state to counter updates or an end reason; every branch but
        // the all-hidden game over also refreshes maxCardsHeld.
        this.gameStateListener = new Observable.Observer2<UnoGameController.ViewState>() {
            @Override // unnamed.Observable.Observer2
            public  void onChanged(UnoGameController.ViewState viewState) {
                UnoGameController controller = UnoAnalyticsTracker.this.gameController;
                List<InRoomGamePlayer> players = controller.players.getValues();
                Intrinsics.checkNotNullExpressionValue(players, "gameController.players.values");
                // A game over with every player hidden gets its own reason: everyone_left when the
                // room changed or is locked, else everyone_hide.
                if (UnoRules.isEveryoneHidden(controller.localModel, players) && (viewState instanceof UnoGameController.ViewState.GameOver)) {
                    UnoAnalyticsTracker unoAnalyticsTracker = UnoAnalyticsTracker.this;
                    if (unoAnalyticsTracker.roomChanged || unoAnalyticsTracker.isHiddenRoom) {
                        UnoAnalyticsTracker.this.trackEnd("everyone_left");
                    }
                    else {
                        UnoAnalyticsTracker.this.trackEnd("everyone_hide");
                    }
                }
                else {
                    if (viewState instanceof UnoGameController.ViewState.TurnResult) {
                        UnoAnalyticsTracker tracker = UnoAnalyticsTracker.this;
                        TurnResultState actions = ((UnoGameController.ViewState.TurnResult) viewState).turnResultState;
                        Objects.requireNonNull(tracker);
                        int round = actions.table.turnIndex;
                        // Only rounds above minRound are counted, and minRound then rises to that
                        // round. While minRound holds its default 0, round 0 is not counted.
                        if (round > tracker.minRound) {
                            tracker.minRound = round;
                            PublicUserModel user = tracker.localUser;
                            if (user != null) {
                                if (Intrinsics.areEqual(actions.player.id, user.id) && actions.actions.contains(TurnResultState.TurnAction.Skip.instance)) {
                                    tracker.unosCalled++;
                                }
                                Iterable actionList = actions.actions;
                                Collection playedActions = new ArrayList();
                                for (Object obj : actionList) {
                                    if (((TurnResultState.TurnAction) obj) instanceof TurnResultState.TurnAction.Played) {
                                        playedActions.add(obj);
                                    }
                                }
                                int played = playedActions.size();
                                tracker.cardsPlayed += played;
                            }
                        }
                    }
                    else if (viewState instanceof UnoGameController.ViewState.MyTurn) {
                        UnoAnalyticsTracker tracker = UnoAnalyticsTracker.this;
                        MyTurnState myTurn = ((UnoGameController.ViewState.MyTurn) viewState).myTurnState;
                        Objects.requireNonNull(tracker);
                        // Counts each of the user's turns once, however many MyTurn states it
                        // shows. minRound cannot serve here, as the turn's TurnResult has already
                        // raised it to this turn index.
                        if (myTurn.table.turnIndex > tracker.lastMyTurnIndex) {
                            tracker.lastMyTurnIndex = myTurn.table.turnIndex;
                            tracker.roundsPlayed++;
                        }
                    }
                    else if (viewState instanceof UnoGameController.ViewState.GameOver) {
                        UnoAnalyticsTracker tracker = UnoAnalyticsTracker.this;
                        GameOverState gameOver = ((UnoGameController.ViewState.GameOver) viewState).gameOverState;
                        Objects.requireNonNull(tracker);
                        // Draw ends as everyone_left, Tie as ran_out_of_cards and Winner as
                        // game_end; any other game over type sends nothing.
                        if (Intrinsics.areEqual(gameOver.gameOverType, GameOverState.GameOverType.Draw.INSTANCE)) {
                            tracker.trackEnd("everyone_left");
                        }
                        else if (Intrinsics.areEqual(gameOver.gameOverType, GameOverState.GameOverType.Tie.INSTANCE)) {
                            tracker.trackEnd("ran_out_of_cards");
                        }
                        else if (gameOver.gameOverType instanceof GameOverState.GameOverType.Winner) {
                            tracker.trackEnd("game_end");
                        }
                    }
                    else if (viewState instanceof UnoGameController.ViewState.Idle) {
                        // Idle ends as fn_mode_stream_start when the room has streaming users,
                        // else as room_leave; it needs a current RoomState value.
                        RoomState roomState = UnoAnalyticsTracker.this.gameRoom.getValue();
                        Intrinsics.checkNotNullExpressionValue(roomState, "gameRoom.value");
                        RoomModel room = roomState.room;
                        Intrinsics.checkNotNullExpressionValue(room, "gameRoom.value.room");
                        if (room.hasStreamingUsers()) {
                            UnoAnalyticsTracker.this.trackEnd("fn_mode_stream_start");
                        }
                        else {
                            UnoAnalyticsTracker.this.trackEnd("room_leave");
                        }
                    }
                    else if ((viewState instanceof UnoGameController.ViewState.TheirTurn) || (viewState instanceof UnoGameController.ViewState.Hidden)) {
                    }
                    // Runs after every branch above, TheirTurn and Hidden included, and even after
                    // the game has ended. Example: maxCardsHeld 5 with 7 cards now held gives 7;
                    // with 4 held it stays 5.
                    UnoAnalyticsTracker tracker = UnoAnalyticsTracker.this;
                    UnoGameController gameController = tracker.gameController;
                    Intrinsics.checkNotNullParameter(gameController, "$this$playerCardsHeld");
                    int held = tracker.maxCardsHeld;
                    int cardsHeld = UnoRules.currentPlayerCards(gameController.localModel.gameState).size();
                    if (held < cardsHeld) {
                        held = cardsHeld;
                    }
                    tracker.maxCardsHeld = held;
                }
            }
        };

    }

    /**
     * Sends the end event only after start and only once; method names the reason. Counters go out
     * as they stand at this call, and is_hidden is true when the controller's current view state,
     * which must not be null, is Hidden.
     */
    public final void trackEnd(String method) {
        if (this.started && !this.ended) {
            this.ended = true;
            Map<String, Object> properties = baseProperties();
            ((HashMap<String, Object>) properties).put("type", "end");
            ((HashMap<String, Object>) properties).put("method", method);
            String initiatorId = this.gameController.localModel.gameState.getInitiatorId();
            Intrinsics.checkNotNullExpressionValue(initiatorId, "this.localModel.gameState.initiatorId");
            ((HashMap<String, Object>) properties).put("initiator", initiatorId);
            UnoGameController.ViewState state = this.gameController.stateHolder.getValue();
            Objects.requireNonNull(state);
            ((HashMap<String, Object>) properties).put("is_hidden", state instanceof UnoGameController.ViewState.Hidden);
            ((HashMap<String, Object>) properties).put("rounds_played", this.roundsPlayed);
            ((HashMap<String, Object>) properties).put("max_cards_held", this.maxCardsHeld);
            ((HashMap<String, Object>) properties).put("unos_called", this.unosCalled);
            ((HashMap<String, Object>) properties).put("cards_played", this.cardsPlayed);
            ((HPAnalytics) this.analytics).tracker.track("uno", properties, false);
        }
    }

    /**
     * Returns a new HashMap on each call, which callers cast back to add their keys. room_id comes
     * from the current RoomState value and participants_count from UnoRules.activeParticipants
     * over the controller's players.
     */
    public final Map<String, Object> baseProperties() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("game_id", this.gameController.gameId);
        hashMap.put("room_id", this.gameRoom.getValue().id);
        List<InRoomGamePlayer> players = this.gameController.players.getValues();
        Intrinsics.checkNotNullExpressionValue(players, "players.values");
        hashMap.put("participants_count", UnoRules.activeParticipants(players).size());

        return hashMap;
    }
}
