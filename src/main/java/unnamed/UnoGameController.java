/*
 * Runs one client's side of an Uno game by merging incoming game messages into a LocalModel and
 * rebuilding a ViewState from it. handleGameUpdate is the entry point for received setup,
 * game-state, uno-request and hide-toggle payloads. Each of these paths changes localModel first
 * and then calls onUpdate, which reads localModel together with the room's player list and stores
 * the result in stateHolder. Outgoing traffic goes through the GameDelegate: players who join
 * mid-game get the full setup, and an uno confirmation is sent with this turn's local actions
 * appended. A main-looper Handler times the kick check after a player leaves, and onLeave, onHide
 * and reset clear whatever it still has pending.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import party.stella.proto.client.Client;

/**
 * GameController is typed with the Uno proto message this class receives and the ViewState it
 * publishes; handleGameUpdate and onUpdate connect the two.
 */
public final class UnoGameController extends GameController<Client.UnoGame, UnoGameController.ViewState> implements GameModelListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Class-level tag used by the error reports in turnResultState and myTurnState; the other
     * logging uses the inherited logTag.
     */
    public static final String TAG = UnoGameController.class.getSimpleName();
    /**
     * Invoked by myTurnState when it builds a turn while the stored state is not already MyTurn;
     * when null, nothing is called.
     */
    public Function0<Unit> onMyTurnCallback;
    public Function0<Unit> onTheirTurnCallback;
    /**
     * One mutable model shared by every path: handleGameUpdate and the uno confirmation write it,
     * and onUpdate and the state builders read it. Mask 127 is 1+2+4+8+16+32+64, so every field
     * starts at its default.
     */
    public final LocalModel localModel = new LocalModel(null, 0, null, null, null, null, null, 127);
    /**
     * Bound to the main looper, so kickCheck runs on the main thread.
     * removeCallbacksAndMessages(null) on it drops everything this handler has queued, including a
     * pending kickCheck.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TimeInterval rateLimiter = new TimeInterval(10.0d);

    /**
     * Starts in Idle. The stateHolder, delegate, players and logTag used below are inherited
     * rather than declared here.
     */
    public UnoGameController(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players) {
        super(gameId, GameKind.UNO, ViewState.Idle.INSTANCE, delegate, players);
    }

    @Override
    public void onLeave() {
        // Cancelling first keeps a queued kickCheck from firing after the user has left; the state
        // then falls back to Idle.
        this.handler.removeCallbacksAndMessages(null);
        this.stateHolder.setState(ViewState.Idle.INSTANCE);
    }

    public void onHide() {
        // Only cancels queued handler work; localModel and the published state are left as they
        // are.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void dismiss() {
        // Publishes Idle and then runs reset, which also cancels any queued kickCheck before the
        // base class resets.
        this.stateHolder.setState(ViewState.Idle.INSTANCE);
        reset();
    }

    @Override
    public void reset() {
        // Queued work is dropped before the base reset, so a kickCheck posted earlier cannot run
        // once the reset has begun.
        this.handler.removeCallbacksAndMessages(null);
        super.reset();
    }

    @Override
    public void hide() {
        // Hiding is handed to UnoRules with this controller; show passes false to the same call.
        UnoRules.setHidden(this, true);
    }

    @Override
    public void onPlayersJoined(List<? extends PublicUserModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "players");
        // Sends joiners a complete Setup snapshot so they can take part mid-game. Nothing is sent
        // before any setup has arrived, because startedAt is still null, or while the current view
        // state is not a game in progress, such as Idle or GameOver.
        Date startedAt = this.localModel.startedAt;
        if (startedAt != null) {
            if (!this.stateHolder.getState().isGameInProgress()) {
                return;
            }
            Client.UnoGame.Builder gameBuilder = Client.UnoGame.newBuilder();
            Intrinsics.checkNotNullExpressionValue(gameBuilder, "this");
            Client.UnoGame.Setup.Builder setupBuilder = Client.UnoGame.Setup.newBuilder();
            Intrinsics.checkNotNullExpressionValue(setupBuilder, "this");
            // startedAt is kept in client time; it is turned back into server time for sending,
            // the reverse of the toClientTime step in handleGameUpdate's setup case.
            setupBuilder.setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(startedAt)));
            setupBuilder.setConfig(this.localModel.config);
            // Copies this client's whole hidden-state map, so joiners start with the same per-user
            // toggles.
            setupBuilder.putAllHiddenStateByUserId(this.localModel.hiddenStateByUserId);
            setupBuilder.setGameState(this.localModel.gameState);
            gameBuilder.setSetup(setupBuilder.build());
            Client.UnoGame game = gameBuilder.build();
            GameDelegate gameDelegate = this.delegate;
            Client.GameMessage.Update.Builder updateBuilder = Client.GameMessage.Update.newBuilder();
            Intrinsics.checkNotNullExpressionValue(updateBuilder, "this");
            updateBuilder.setUnoGame(game);
            Client.GameMessage.Update update = updateBuilder.build();
            Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026age\n            }.build()");
            // Addressed only to the players in list, not to the whole room.
            gameDelegate.broadcastUpdate(this, update, list);
        }
    }

    @Override
    public void onPlayersLeft(List<? extends PublicUserModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "players");
        String tag = this.logTag;
        StringBuilder sb = new StringBuilder();
        // Each leaving user becomes an (id, fullName) pair, which is joined through CommaTransform
        // to build the log text.
        ArrayList arrayList = new ArrayList(ViewExtensions.collectionSizeOrDefault(list, 10));
        for (PublicUserModel publicUserModel : list) {
            arrayList.add(new Pair(publicUserModel.id, publicUserModel.fullName));
        }
        Logger3.logInfo(tag, sb.append(ListUtils2.joinToString(arrayList, (CharSequence) null, (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, CommaTransform.INSTANCE, 31)).append(" left the room").toString());
        // Each departure restarts the kick timer. Clearing the handler drops any earlier
        // kickCheck, so only one is ever queued. A new one is then posted after the config's
        // leftRoomTimeoutSeconds: for example, 30 seconds becomes 30 * 1000 = 30000 ms.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.kickCheck, (long) (this.localModel.config.getLeftRoomTimeoutSeconds() * 1000));
    }

    /** Checks whether the player whose turn it is has left, and takes the turn if it passes to us. */
    public final Runnable kickCheck = new Runnable() {
        @Override
        public final void run() {
            // Runs on the main looper through handler; GameSender performs the check against this
            // controller.
            GameSender.checkKickCurrentPlayer(UnoGameController.this);
        }
    };

    /**
     * Unlike the clearing done in onLeave, onHide and reset, this removes only kickCheck and
     * leaves any other queued work in place.
     */
    public final void stopKickCheck() {
        this.handler.removeCallbacks(this.kickCheck);
    }

    @Override
    public void onUpdate() {
        // Rebuilds the view state in a fixed order of checks. A room with at most one hand left
        // comes first, then idleness, then a pending turn result, then game over, and finally
        // whose turn it is. The result may be wrapped in Hidden before it is stored, so this must
        // run after every change to localModel or the player list.
        ViewState.Idle idle = ViewState.Idle.INSTANCE;
        PublicUserModel currentUser = InRoomGamePlayer.currentUser(this.players.getValues());
        // With no current user, or before a setup has set startedAt, the stored state is left
        // unchanged.
        if (currentUser != null) {
            LocalModel gameOverModel = this.localModel;
            if (gameOverModel.startedAt == null) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(gameOverModel, "$this$gameOverType");
            List<Client.UnoGame.PlayerHand> playerHandsList = UnoRules.gameStateWithPreviousTurnActions(gameOverModel).getPlayerHandsList();
            Intrinsics.checkNotNullExpressionValue(playerHandsList, "gameStateWithPreviousTurnActions.playerHandsList");
            // A player who has emptied their hand has won
            Client.UnoGame.PlayerHand emptyHand = null;
            // Only the first hand with zero cards, in list order, is used. Hands are read from
            // gameStateWithPreviousTurnActions, so this turn's local actions count.
            for (Client.UnoGame.PlayerHand hand : playerHandsList) {
                Intrinsics.checkNotNullExpressionValue(hand, "it");
                if (hand.getCardsCount() == 0) {
                    emptyHand = hand;
                    break;
                }
            }
            Client.UnoGame.Player winner;
            GameOverState.GameOverType gameOverType;
            if (emptyHand != null && (winner = emptyHand.getPlayer()) != null) {
                gameOverType = new GameOverState.GameOverType.Winner(UnoRules.toPlayerModel(winner));
            } else if (UnoRules.gameStateWithPreviousTurnActions(gameOverModel).getDrawPileList().size() == 0) {
                gameOverType = GameOverState.GameOverType.Tie.INSTANCE;
            } else {
                gameOverType = null;
            }

            LocalModel everyoneGoneModel = this.localModel;
            List<InRoomGamePlayer> listValues = this.players.getValues();
            Intrinsics.checkNotNullExpressionValue(listValues, "players.values");
            Intrinsics.checkParameterIsNotNull(everyoneGoneModel, "$this$isEveryoneGone");
            Intrinsics.checkParameterIsNotNull(listValues, "players");
            List<Client.UnoGame.PlayerHand> currentHands = UnoRules.gameStateWithPreviousTurnActions(everyoneGoneModel).getPlayerHandsList();
            Intrinsics.checkNotNullExpressionValue(currentHands, "currentGameState.playerHandsList");
            // Hands whose owners are still in the room
            ArrayList<Client.UnoGame.PlayerHand> handsInRoom = new ArrayList<>();
            // A hand counts when any player in the room has the same id as the hand's player, so
            // hands of departed players are dropped. For example, hands for three ids with two of
            // those players present leaves a size of 2.
            for (Client.UnoGame.PlayerHand hand : currentHands) {
                boolean inRoom = false;
                for (InRoomGamePlayer player : listValues) {
                    String playerId = player.id;
                    Intrinsics.checkNotNullExpressionValue(hand, "hand");
                    Client.UnoGame.Player handPlayer = hand.getPlayer();
                    Intrinsics.checkNotNullExpressionValue(handPlayer, "hand.player");
                    if (Intrinsics.areEqual(playerId, handPlayer.getId())) {
                        inRoom = true;
                        break;
                    }
                }
                if (inRoom) {
                    handsInRoom.add(hand);
                }
            }

            ViewState viewState;
            // At most one hand in the room ends the game as Draw, and this takes precedence over
            // any winner, tie, idle or turn-result case. For example, three hands with two owners
            // present continues, while one owner present ends the game.
            if (handsInRoom.size() <= 1) {
                viewState = new ViewState.GameOver(new GameOverState(GameOverState.GameOverType.Draw.INSTANCE));
            } else {
                LocalModel idleModel = this.localModel;
                List<InRoomGamePlayer> idleValues = this.players.getValues();
                Intrinsics.checkNotNullExpressionValue(idleValues, "players.values");
                // UnoRules decides idleness from the model and the player list. The check below
                // never wraps Idle in Hidden.
                if (UnoRules.shouldBeIdle(idleModel, idleValues)) {
                    viewState = idle;
                } else {
                    LocalModel turnResultModel = this.localModel;
                    Intrinsics.checkParameterIsNotNull(turnResultModel, "$this$shouldShowTurnResult");
                    // A turn result is pending while lastSeenTurnResultIndex is behind the stored
                    // turn index, for example 4 against 5. Because this check comes before game
                    // over, the last turn's result is shown before the end screen.
                    if (turnResultModel.lastSeenTurnResultIndex < turnResultModel.gameState.getTurnIndex()) {
                        viewState = new ViewState.TurnResult(turnResultState(currentUser));
                    } else if (gameOverType != null) {
                        viewState = new ViewState.GameOver(new GameOverState(gameOverType));
                    } else {
                        // The current player is read from the state with this turn's local actions
                        // applied and is compared with the user's id to choose MyTurn or
                        // TheirTurn.
                        Client.UnoGame.Player currentPlayer = UnoRules.gameStateWithPreviousTurnActions(this.localModel).getCurrentPlayer();
                        Intrinsics.checkNotNullExpressionValue(currentPlayer, "localModel.gameStateWith\u2026TurnActions.currentPlayer");
                        if (Intrinsics.areEqual(currentPlayer.getId(), currentUser.id)) {
                            viewState = new ViewState.MyTurn(myTurnState(currentUser));
                        } else {
                            viewState = new ViewState.TheirTurn(theirTurnState(currentUser));
                        }
                    }
                }
            }

            String tag = this.logTag;
            Client.UnoGame.ToggleHidden toggleHidden;
            boolean hidden;
            // A non-Idle state is hidden only when the current user's entry in hiddenStateByUserId
            // has isHidden set; a missing entry counts as shown.
            if (!Intrinsics.areEqual(viewState, idle) && (toggleHidden = this.localModel.hiddenStateByUserId.get(currentUser.id)) != null && toggleHidden.getIsHidden()) {
                hidden = true;
            } else {
                hidden = false;
            }
            Logger3.logInfo(tag, "Uno updating state. Is hidden: " + hidden + ", nextViewModel: " + viewState);
            this.stateHolder.setState(hidden ? new ViewState.Hidden(viewState) : viewState);
        }
    }

    /**
     * Builds the turn-result screen from the stored gameState rather than the locally extended
     * one. It holds the current and previous players, one entry for each stored turn action that
     * has a display form, the user's own cards and a table built with both flags false.
     */
    private TurnResultState turnResultState(PublicUserModel currentUser) {
        Client.UnoGame.GameState gameState = this.localModel.gameState;
        Client.UnoGame.Player currentPlayer = gameState.getCurrentPlayer();
        Intrinsics.checkNotNullExpressionValue(currentPlayer, "gameState.currentPlayer");
        Player current = UnoRules.toPlayerModel(currentPlayer);
        Player previous = UnoRules.toPlayerModel(UnoRules.previousPlayer(gameState));
        List<Client.UnoGame.TurnAction> turnActionsList = gameState.getTurnActionsList();
        // Sized from the turn-action list; actions that map to null are left out, so the list can
        // end up shorter.
        ArrayList turnResults = GeneralUtils.newArrayListWithSizeOf(turnActionsList, "gameState.turnActionsList");
        for (Client.UnoGame.TurnAction action : turnActionsList) {
            Intrinsics.checkNotNullExpressionValue(action, "it");
            List<Client.UnoGame.TurnAction> allTurnActions = gameState.getTurnActionsList();
            Intrinsics.checkNotNullExpressionValue(allTurnActions, "gameState.turnActionsList");
            Intrinsics.checkParameterIsNotNull(action, "$this$toTurnAction");
            Intrinsics.checkParameterIsNotNull(allTurnActions, "allTurnActions");
            // Payload kinds are told apart by ordinal, so these case numbers depend on the
            // declaration order of PayloadCase; reordering that enum would send payloads to the
            // wrong branch. A null case adds no entry.
            Client.UnoGame.TurnAction.PayloadCase payloadCase = action.getPayloadCase();
            TurnResultState.TurnAction result;
            if (payloadCase == null) {
                result = null;
            } else {
                switch (payloadCase.ordinal()) {
                    case 0: {
                        // A deal is shown through its first card.
                        Client.UnoGame.TurnAction.Deal deal = action.getDeal();
                        Intrinsics.checkNotNullExpressionValue(deal, "this.deal");
                        Client.UnoGame.Card firstCard = deal.getFirstCard();
                        Intrinsics.checkNotNullExpressionValue(firstCard, "this.deal.firstCard");
                        result = new TurnResultState.TurnAction.Dealt(firstCard);
                        break;
                    }
                    case 1:
                        // Ordinals 1 and 4 to 7 carry no data and map to shared singleton entries.
                        result = TurnResultState.TurnAction.Draw.instance;
                        break;
                    case 2: {
                        Client.UnoGame.TurnAction.PlayCard playCard = action.getPlayCard();
                        Intrinsics.checkNotNullExpressionValue(playCard, "this.playCard");
                        Client.UnoGame.Card playedCard = playCard.getPlayedCard();
                        Intrinsics.checkNotNullExpressionValue(playedCard, "this.playCard.playedCard");
                        result = new TurnResultState.TurnAction.Played(playedCard);
                        break;
                    }
                    case 3: {
                        // Find the most recent wild card played, to show it with the picked color
                        ListIterator<Client.UnoGame.TurnAction> iterator = allTurnActions.listIterator(allTurnActions.size());
                        Client.UnoGame.TurnAction wildAction = null;
                        while (iterator.hasPrevious()) {
                            Client.UnoGame.TurnAction earlier = iterator.previous();
                            if (earlier.getPayloadCase() == Client.UnoGame.TurnAction.PayloadCase.PLAY_CARD) {
                                Client.UnoGame.TurnAction.PlayCard playCard = earlier.getPlayCard();
                                Intrinsics.checkNotNullExpressionValue(playCard, "it.playCard");
                                Client.UnoGame.Card playedCard = playCard.getPlayedCard();
                                Intrinsics.checkNotNullExpressionValue(playedCard, "it.playCard.playedCard");
                                if (UnoRules.isWild(playedCard)) {
                                    wildAction = earlier;
                                    break;
                                }
                                Client.UnoGame.TurnAction.PlayCard playCard1 = earlier.getPlayCard();
                                Intrinsics.checkNotNullExpressionValue(playCard1, "it.playCard");
                                Client.UnoGame.Card playedCard1 = playCard1.getPlayedCard();
                                Intrinsics.checkNotNullExpressionValue(playedCard1, "it.playCard.playedCard");
                                if (UnoRules.isWildDrawFour(playedCard1)) {
                                    wildAction = earlier;
                                    break;
                                }
                            }
                        }
                        // card stays null when no wild play was found, which sends control to the
                        // fallback below.
                        Client.UnoGame.Card card = null;
                        if (wildAction != null) {
                            Client.UnoGame.TurnAction.PlayCard playCard = wildAction.getPlayCard();
                            Intrinsics.checkNotNullExpressionValue(playCard, "playCardAction.playCard");
                            Client.UnoGame.Card playedCard = playCard.getPlayedCard();
                            // Copies the found card and replaces only its colour with the picked
                            // one, so the rank is kept: a wild draw four stays a wild draw four,
                            // now in the picked colour.
                            Client.UnoGame.Card.Builder builder = Client.UnoGame.Card.newBuilder().mergeFrom(playedCard);
                            Client.UnoGame.TurnAction.PickColor pickColor = action.getPickColor();
                            Intrinsics.checkNotNullExpressionValue(pickColor, "this@toTurnAction.pickColor");
                            builder.setColor(pickColor.getColor());
                            card = builder.build();
                        }
                        // When no wild play exists in the list, the error is logged and a plain
                        // wild-rank card in the picked colour is built, so the pick is still
                        // shown.
                        if (card == null) {
                            Objects.requireNonNull(Companion);
                            ViewExtensions.logError(TAG, new IllegalArgumentException("Unable to identify a card that was played. Defaulting to a wild card"));
                            Client.UnoGame.Card.Builder builder = Client.UnoGame.Card.newBuilder();
                            builder.setRank(Client.UnoGame.Card.Rank.wild);
                            Client.UnoGame.TurnAction.PickColor pickColor = action.getPickColor();
                            Intrinsics.checkNotNullExpressionValue(pickColor, "this@toTurnAction.pickColor");
                            builder.setColor(pickColor.getColor());
                            card = builder.build();
                        }
                        Intrinsics.checkNotNullExpressionValue(card, "cardWithPickedColor");
                        result = new TurnResultState.TurnAction.PickedNew(card);
                        break;
                    }
                    case 4:
                        result = TurnResultState.TurnAction.Skip.instance;
                        break;
                    case 5:
                        result = TurnResultState.TurnAction.Pass.instance;
                        break;
                    case 6:
                        result = TurnResultState.TurnAction.Challenge.instance;
                        break;
                    case 7:
                        result = TurnResultState.TurnAction.Accept.instance;
                        break;
                    case 8: {
                        // Records whether the challenge succeeded and the id of the challenged
                        // player.
                        Client.UnoGame.TurnAction.ChallengeWildDrawFour challengeWildDrawFour = action.getChallengeWildDrawFour();
                        Intrinsics.checkNotNullExpressionValue(challengeWildDrawFour, "this.challengeWildDrawFour");
                        boolean challengeSuccessful = challengeWildDrawFour.getChallengeSuccessful();
                        Client.UnoGame.TurnAction.ChallengeWildDrawFour challengeWildDrawFour1 = action.getChallengeWildDrawFour();
                        Intrinsics.checkNotNullExpressionValue(challengeWildDrawFour1, "this.challengeWildDrawFour");
                        String challengedPlayerId = challengeWildDrawFour1.getChallengedPlayerId();
                        Intrinsics.checkNotNullExpressionValue(challengedPlayerId, "this.challengeWildDrawFour.challengedPlayerId");
                        result = new TurnResultState.TurnAction.ChallengedWildDrawFour(challengeSuccessful, challengedPlayerId);
                        break;
                    }
                    // These ordinals yield null, so the check below skips them.
                    case 9:
                    case 11:
                    case 12:
                        result = null;
                        break;
                    case 10: {
                        // The kicked player is converted to a Player model for display.
                        Client.UnoGame.TurnAction.KickPlayer kickPlayer = action.getKickPlayer();
                        Intrinsics.checkNotNullExpressionValue(kickPlayer, "this.kickPlayer");
                        Client.UnoGame.Player kicked = kickPlayer.getPlayer();
                        Intrinsics.checkNotNullExpressionValue(kicked, "this.kickPlayer.player");
                        result = new TurnResultState.TurnAction.Kicked(UnoRules.toPlayerModel(kicked));
                        break;
                    }
                    // Ordinals above 12 throw, so a new payload kind needs its own case here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            if (result != null) {
                turnResults.add(result);
            }
        }
        // The user's cards come from UnoRules.currentGameState, while the table uses the stored
        // gameState together with this turn's local actions.
        Client.UnoGame.GameState state = UnoRules.currentGameState(this.localModel);
        String userId = currentUser.id;
        Intrinsics.checkNotNullExpressionValue(userId, "currentUser.id");
        List<Client.UnoGame.Card> myCards = UnoRules.cardsForPlayer(state, userId);
        Client.UnoGame.GameState tableGameState = this.localModel.gameState;
        String tableUserId = currentUser.id;
        Intrinsics.checkNotNullExpressionValue(tableUserId, "currentUser.id");
        UnoTableState table = UnoRules.toTableState(tableGameState, tableUserId, this.localModel.getTurnActions(), false, false);
        return new TurnResultState(current, previous, turnResults, myCards, table);
    }

    /**
     * Chooses what the current user may do this turn and splits the hand into playable cards and
     * other cards. Decisions read UnoRules.currentGameState plus this turn's local actions. The
     * order of checks gives a pending wild colour choice precedence over a wild draw four
     * response, which in turn comes before drawn-card handling and plain play or draw.
     */
    private MyTurnState myTurnState(PublicUserModel currentUser) {
        Client.UnoGame.GameState state = UnoRules.currentGameState(this.localModel);
        LocalModel turnTypeModel = this.localModel;
        Intrinsics.checkParameterIsNotNull(turnTypeModel, "$this$currentTurnType");
        Client.UnoGame.GameState currentGameState = UnoRules.currentGameState(turnTypeModel);
        List<Client.UnoGame.TurnAction> myActions = turnTypeModel.getTurnActions();
        Intrinsics.checkParameterIsNotNull(myActions, "$this$drawnCard");
        Client.UnoGame.Card drawnCard = null;
        // drawnCard comes from the first DRAW action recorded locally this turn, or stays null if
        // there is none.
        for (Client.UnoGame.TurnAction action : myActions) {
            if (action.getPayloadCase() == Client.UnoGame.TurnAction.PayloadCase.DRAW) {
                Client.UnoGame.TurnAction.Draw draw = action.getDraw();
                Intrinsics.checkNotNullExpressionValue(draw, "action.draw");
                drawnCard = draw.getCard();
                break;
            }
        }
        Client.UnoGame.Card playedThisTurn = UnoRules.playedCard(turnTypeModel.getTurnActions());
        MyTurnState.TurnType turnType;
        // A card played this turn while the current colour is none becomes ChooseWildColor for
        // that card.
        if (currentGameState.getCurrentColor() == Client.UnoGame.Card.Color.none && playedThisTurn != null) {
            turnType = new MyTurnState.TurnType.ChooseWildColor(playedThisTurn);
        } else {
            List<Client.UnoGame.TurnAction> stateActions = currentGameState.getTurnActionsList();
            Intrinsics.checkNotNullExpressionValue(stateActions, "currentGameState.turnActionsList");
            Client.UnoGame.Card lastPlayed = UnoRules.playedCard(stateActions);
            // When the last card played in the state's action list is a wild draw four, the user
            // sees a challenge result if this turn recorded a challenge, and otherwise is offered
            // to challenge or accept.
            if (lastPlayed != null && UnoRules.isWildDrawFour(lastPlayed)) {
                List<Client.UnoGame.TurnAction> challengeActions = turnTypeModel.getTurnActions();
                Intrinsics.checkParameterIsNotNull(challengeActions, "$this$challengeResult");
                Client.UnoGame.TurnAction.ChallengeWildDrawFour challenge = null;
                for (Client.UnoGame.TurnAction action : challengeActions) {
                    if (action.getPayloadCase() == Client.UnoGame.TurnAction.PayloadCase.CHALLENGE_WILD_DRAW_FOUR) {
                        challenge = action.getChallengeWildDrawFour();
                        break;
                    }
                }
                // The challenged hand is found by player id. If it is missing, the name is empty
                // and the card list empty, rather than the lookup failing.
                if (challenge != null) {
                    List<Client.UnoGame.PlayerHand> hands = currentGameState.getPlayerHandsList();
                    Intrinsics.checkNotNullExpressionValue(hands, "currentGameState.playerHandsList");
                    Client.UnoGame.PlayerHand challengedHand = null;
                    for (Client.UnoGame.PlayerHand hand : hands) {
                        Intrinsics.checkNotNullExpressionValue(hand, "it");
                        Client.UnoGame.Player handPlayer = hand.getPlayer();
                        Intrinsics.checkNotNullExpressionValue(handPlayer, "it.player");
                        if (Intrinsics.areEqual(handPlayer.getId(), challenge.getChallengedPlayerId())) {
                            challengedHand = hand;
                            break;
                        }
                    }
                    boolean challengeSuccessful = challenge.getChallengeSuccessful();
                    Client.UnoGame.Player challengedPlayer;
                    String fullName;
                    if (challengedHand == null || (challengedPlayer = challengedHand.getPlayer()) == null
                            || (fullName = challengedPlayer.getFullName()) == null) {
                        fullName = "";
                    }
                    List cardsList;
                    if (challengedHand == null || (cardsList = challengedHand.getCardsList()) == null) {
                        cardsList = java.util.Collections.emptyList();
                    }
                    turnType = new MyTurnState.TurnType.ChallengeResult(challengeSuccessful, fullName, cardsList);
                } else {
                    List<Client.UnoGame.TurnAction> turnActionsList = currentGameState.getTurnActionsList();
                    Intrinsics.checkNotNullExpressionValue(turnActionsList, "currentGameState.turnActionsList");
                    // ChallengeOrAcceptWild4 is given the previous player's id.
                    String playerName = UnoRules.previousPlayer(currentGameState).getId();
                    turnType = new MyTurnState.TurnType.ChallengeOrAcceptWild4(playerName);
                }
            } else if (drawnCard != null) {
                // Having both drawn and played this turn is reported as an illegal state through
                // GeneralUtils before the drawn card is classified.
                if (UnoRules.playedCard(turnTypeModel.getTurnActions()) != null) {
                    Objects.requireNonNull(Companion);
                    GeneralUtils.throwIllegalState("We shouldn't be in the play/keep state if we've already played.", TAG);
                }
                // A drawn card that canPlay accepts offers a choice between playing and keeping
                // it; any other drawn card can only be kept.
                if (UnoRules.canPlay(currentGameState, drawnCard)) {
                    turnType = new MyTurnState.TurnType.PlayOrKeepDrawnCard(drawnCard);
                } else {
                    turnType = new MyTurnState.TurnType.KeepDrawnCard(drawnCard);
                }
            } else {
                List<Client.UnoGame.Card> cards = UnoRules.currentPlayerCards(currentGameState);
                boolean anyPlayable = false;
                // A first pass looks for any playable card. Only then are the playable cards
                // collected in hand order; otherwise the turn is a plain Draw.
                for (Client.UnoGame.Card card : cards) {
                    if (UnoRules.canPlay(currentGameState, card)) {
                        anyPlayable = true;
                        break;
                    }
                }
                if (anyPlayable) {
                    ArrayList playable = new ArrayList<>();
                    for (Client.UnoGame.Card card : UnoRules.currentPlayerCards(currentGameState)) {
                        if (UnoRules.canPlay(currentGameState, card)) {
                            playable.add(card);
                        }
                    }
                    turnType = new MyTurnState.TurnType.PlayOrDraw(playable);
                } else {
                    turnType = MyTurnState.TurnType.Draw.INSTANCE;
                }
            }
        }
        List<Client.UnoGame.Card> handCards = UnoRules.currentPlayerCards(state);
        // The callback fires only when the stored state is not already MyTurn, so rebuilding the
        // same turn does not repeat it. A Hidden wrapping MyTurn is not MyTurn here, so the
        // callback fires again while hidden.
        if (!(this.stateHolder.getState() instanceof ViewState.MyTurn)) {
            Function0<Unit> callback = this.onMyTurnCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
        // Only a KeepDrawnCard turn has a card that is left out of otherCards.
        Client.UnoGame.Card keptCard = turnType instanceof MyTurnState.TurnType.KeepDrawnCard ? turnType.getCard() : null;
        // Cards that are neither playable nor the drawn card being kept
        ArrayList otherCards = new ArrayList<>();
        // contains and areEqual compare proto cards by value, so every copy equal to a playable or
        // kept card is excluded. For example, keeping a drawn red 5 also removes a red 5 already
        // in the hand.
        for (Client.UnoGame.Card card : handCards) {
            if (!turnType.getPlayableCards().contains(card) && !Intrinsics.areEqual(card, keptCard)) {
                otherCards.add(card);
            }
        }
        String userId = currentUser.id;
        Intrinsics.checkNotNullExpressionValue(userId, "currentUser.id");
        // The table gets true together with whether any card is playable, unlike the false and
        // false used in the other screens.
        UnoTableState table = UnoRules.toTableState(state, userId, this.localModel.getTurnActions(), true, !turnType.getPlayableCards().isEmpty());
        return new MyTurnState(turnType, otherCards, table);
    }

    /**
     * Builds the waiting screen. The table comes from the state with previous turn actions, the
     * user's cards from the current state, and, when the last stored action is a wild draw four
     * challenge, the challenged player's id is added.
     */
    private TheirTurnState theirTurnState(PublicUserModel currentUser) {
        Client.UnoGame.GameState state = UnoRules.gameStateWithPreviousTurnActions(this.localModel);
        String userId = currentUser.id;
        Intrinsics.checkNotNullExpressionValue(userId, "currentUser.id");
        UnoTableState table = UnoRules.toTableState(state, userId, this.localModel.getTurnActions(), false, false);
        Client.UnoGame.GameState currentState = UnoRules.currentGameState(this.localModel);
        String cardsUserId = currentUser.id;
        Intrinsics.checkNotNullExpressionValue(cardsUserId, "currentUser.id");
        List<Client.UnoGame.Card> myCards = UnoRules.cardsForPlayer(currentState, cardsUserId);
        List<Client.UnoGame.TurnAction> turnActionsList = this.localModel.gameState.getTurnActionsList();
        Intrinsics.checkNotNullExpressionValue(turnActionsList, "localModel.gameState.turnActionsList");
        // lastOrNull gives null for an empty list, which leaves isChallenge null and so
        // challengedPlayerId null.
        Client.UnoGame.TurnAction lastTurnAction = CollectionsKt.lastOrNull(turnActionsList);
        Boolean isChallenge;
        if (lastTurnAction != null) {
            Intrinsics.checkParameterIsNotNull(lastTurnAction, "$this$isChallengeWildDrawFour");
            isChallenge = lastTurnAction.getPayloadCase() == Client.UnoGame.TurnAction.PayloadCase.CHALLENGE_WILD_DRAW_FOUR;
        } else {
            isChallenge = null;
        }
        String challengedPlayerId;
        if (Intrinsics.areEqual(isChallenge, Boolean.TRUE)) {
            Client.UnoGame.TurnAction.ChallengeWildDrawFour challengeWildDrawFour = lastTurnAction.getChallengeWildDrawFour();
            Intrinsics.checkNotNullExpressionValue(challengeWildDrawFour, "lastTurnAction.challengeWildDrawFour");
            challengedPlayerId = challengeWildDrawFour.getChallengedPlayerId();
        } else {
            challengedPlayerId = null;
        }
        return new TheirTurnState(table, myCards, challengedPlayerId);
    }

    @Override
    public void handleGameUpdate(Client.UnoGame gameUpdate, PublicUserModel fromUser) {
        Intrinsics.checkParameterIsNotNull(gameUpdate, "gameUpdate");
        Intrinsics.checkParameterIsNotNull(fromUser, "fromUser");
        Client.UnoGame.PayloadCase payloadCase = gameUpdate.getPayloadCase();
        if (payloadCase == null) {
            return;
        }
        switch (payloadCase.ordinal()) {
            case 0: {
                LocalModel model = this.localModel;
                Client.UnoGame.Setup setup = gameUpdate.getSetup();
                Intrinsics.checkNotNullExpressionValue(setup, "gameUpdate.setup");
                Intrinsics.checkParameterIsNotNull(model, "$this$merge");
                Intrinsics.checkParameterIsNotNull(setup, "setup");
                // A setup replaces startedAt and config, merges the game state through UnoRules
                // and then applies each hidden-state entry by user id. The entries are applied one
                // at a time; the map is not replaced as a whole.
                Timestamp startedAt = setup.getStartedAt();
                Intrinsics.checkNotNullExpressionValue(startedAt, "setup.startedAt");
                model.startedAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(startedAt));
                Client.UnoGame.Config config = setup.getConfig();
                Intrinsics.checkNotNullExpressionValue(config, "setup.config");
                Intrinsics.checkParameterIsNotNull(config, "<set-?>");
                model.config = config;
                Client.UnoGame.GameState gameState = setup.getGameState();
                Intrinsics.checkNotNullExpressionValue(gameState, "setup.gameState");
                UnoRules.mergeGameState(model, gameState);
                Map<String, Client.UnoGame.ToggleHidden> hiddenStateByUserIdMap = setup.getHiddenStateByUserIdMap();
                Intrinsics.checkNotNullExpressionValue(hiddenStateByUserIdMap, "setup.hiddenStateByUserIdMap");
                for (Map.Entry<String, Client.UnoGame.ToggleHidden> entry : hiddenStateByUserIdMap.entrySet()) {
                    Client.UnoGame.ToggleHidden hidden = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(hidden, "it.value");
                    String key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "it.key");
                    UnoRules.toggleHidden(model, hidden, key);
                }
                onUpdate();
                return;
            }
            case 1: {
                LocalModel model = this.localModel;
                // A bare game-state update only merges the state before the refresh.
                Client.UnoGame.GameState gameState = gameUpdate.getGameState();
                Intrinsics.checkNotNullExpressionValue(gameState, "gameUpdate.gameState");
                UnoRules.mergeGameState(model, gameState);
                onUpdate();
                return;
            }
            case 2: {
                LocalModel model = this.localModel;
                Client.UnoGame.UnoRequest unoRequest = gameUpdate.getUnoRequest();
                Intrinsics.checkNotNullExpressionValue(unoRequest, "gameUpdate.unoRequest");
                String currentUserId = this.delegate.getCurrentUserId();
                Intrinsics.checkParameterIsNotNull(model, "$this$confirm");
                Intrinsics.checkParameterIsNotNull(unoRequest, "unoRequest");
                // Confirming needs three checks against the latest state. The current player must
                // be this user. The request's turn index must match, so a request for turn 6 while
                // the state is at 7 is ignored. Finally, the turn owner id must equal the
                // request's onPlayer id.
                Client.UnoGame.GameState latestGameState = UnoRules.gameStateWithPreviousTurnActions(model);
                Client.UnoGame.Player player = latestGameState.getCurrentPlayer();
                Intrinsics.checkNotNullExpressionValue(player, "latestGameState.currentPlayer");
                boolean shouldConfirm = false;
                if (Intrinsics.areEqual(player.getId(), currentUserId) && latestGameState.getTurnIndex() == unoRequest.getTurnIndex()) {
                    String turnOwnerId = UnoRules.getTurnOwnerId(latestGameState, model.getTurnActions());
                    Client.UnoGame.Player onPlayer = unoRequest.getOnPlayer();
                    Intrinsics.checkNotNullExpressionValue(onPlayer, "unoRequest.onPlayer");
                    shouldConfirm = Intrinsics.areEqual(turnOwnerId, onPlayer.getId());
                }
                if (shouldConfirm) {
                    Client.UnoGame.UnoRequest request = gameUpdate.getUnoRequest();
                    Intrinsics.checkNotNullExpressionValue(request, "gameUpdate.unoRequest");
                    Intrinsics.checkParameterIsNotNull(this, "$this$sendUnoConfirmation");
                    Intrinsics.checkParameterIsNotNull(request, "unoRequest");
                    // firstPlayer() supplies the user checked here. A null user, or one who is not
                    // the current player, is reported through GeneralUtils and nothing is sent.
                    PublicUserModel currentUser = firstPlayer();
                    if (currentUser != null) {
                        Client.UnoGame.Player currentPlayer = UnoRules.gameStateWithPreviousTurnActions(this.localModel).getCurrentPlayer();
                        Intrinsics.checkNotNullExpressionValue(currentPlayer, "localModel.gameStateWith\u2026TurnActions.currentPlayer");
                        if (!Intrinsics.areEqual(currentPlayer.getId(), currentUser.id)) {
                            GeneralUtils.throwIllegalState("Only the current player should be sending uno confirmations", this.logTag);
                        } else {
                            // The caught player draws two: a draw pile of fewer cards is
                            // reshuffled first, in this turn's local actions before the
                            // confirmation. The outgoing state then holds both.
                            Client.UnoGame.TurnAction uno = CollectionUtils2.findTurnAction(UnoRules.currentGameState(this.localModel), 2, false);
                            // The action from findTurnAction is added only when one is returned.
                            if (uno != null) {
                                this.localModel.getTurnActions().add(uno);
                            }
                            // The confirmation copies fromPlayer, onPlayer and turnIndex from the
                            // request.
                            this.localModel.getTurnActions().add(Client.UnoGame.TurnAction.newBuilder().setUnoConfirmation(Client.UnoGame.TurnAction.UnoConfirmation.newBuilder().setFromPlayer(request.getFromPlayer()).setOnPlayer(request.getOnPlayer()).setTurnIndex(request.getTurnIndex()).build()).build());
                            Client.UnoGame.GameState.Builder stateBuilder = Client.UnoGame.GameState.newBuilder().mergeFrom(this.localModel.gameState);
                            // addAllTurnActions appends this turn's local actions after those
                            // already in the stored gameState, so the message carries both.
                            // localModel.gameState itself is not replaced here.
                            stateBuilder.addAllTurnActions(this.localModel.getTurnActions());
                            Client.UnoGame message = Client.UnoGame.newBuilder().setGameState(stateBuilder.build()).build();
                            GameDelegate gameDelegate = this.delegate;
                            Client.GameMessage.Update.Builder newBuilder = Client.GameMessage.Update.newBuilder();
                            Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
                            newBuilder.setUnoGame(message);
                            Client.GameMessage.Update build = newBuilder.build();
                            Intrinsics.checkNotNullExpressionValue(build, "Client.GameMessage.Updat\u2026message\n        }.build()");
                            // Goes to readyPlayers and is followed by a refresh; the onUpdate
                            // after the outer block then runs on every uno-request path, this one
                            // included.
                            gameDelegate.broadcastUpdate(this, build, this.readyPlayers);
                            onUpdate();
                        }
                    } else {
                        GeneralUtils.throwIllegalState("No current user", this.logTag);
                    }
                }
                onUpdate();
                return;
            }
            case 3: {
                LocalModel model = this.localModel;
                Client.UnoGame.ToggleHidden toggleHidden = gameUpdate.getToggleHidden();
                Intrinsics.checkNotNullExpressionValue(toggleHidden, "gameUpdate.toggleHidden");
                // The toggle is stored under the sender's id, so a message only changes its
                // sender's entry. The kick check then runs at once instead of through handler.
                String id = fromUser.id;
                Intrinsics.checkNotNullExpressionValue(id, "fromUser.id");
                UnoRules.toggleHidden(model, toggleHidden, id);
                onUpdate();
                GameSender.checkKickCurrentPlayer(this);
                return;
            }
            default:
                // Any other payload leaves the model and the view unchanged.
                return;
        }
    }

    @Override
    public void show() {
        UnoRules.setHidden(this, false);
    }

    /**
     * Base of the screen states published through stateHolder. Idle and GameOver count as no game
     * in progress, while MyTurn, TheirTurn and TurnResult count as a game in progress. Hidden
     * answers as the state it wraps. isGameInProgress and getTable throw on any other subclass, so
     * a new state must be added to both.
     */
    public abstract static class ViewState implements PlayerUpdate {
        public ViewState() {
        }

        public ViewState(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean isHidden() {
            // True only for the outer wrapper, not for a state that has merely been unwrapped.
            return this instanceof Hidden;
        }

        @Override
        public boolean shouldConfirmLeavingRoom() {
            // Leaving asks for confirmation exactly while a game is in progress;
            // disablesRoomViewVideo follows the same rule.
            return isGameInProgress();
        }

        @Override
        public boolean requiresForcedAudioRecording() {
            return false;
        }

        @Override
        public GameViewState toGameViewState() {
            return PlayerUpdate.toGameViewState(this);
        }

        @Override
        public boolean shouldDisableUserSheet() {
            return false;
        }

        @Override
        public boolean shouldPreventSwiping() {
            // Swiping is blocked while a game is in progress unless the table reports
            // isSpectating; a null table also blocks it.
            if (isGameInProgress()) {
                UnoTableState table = getTable();
                if (table == null || !table.isSpectating) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean disablesRoomViewVideo() {
            return isGameInProgress();
        }

        @Override
        public boolean isGameInProgress() {
            // Idle is matched by identity with INSTANCE, since Idle does not override equals; a
            // separately constructed Idle would fall through and throw.
            if (Intrinsics.areEqual(this, Idle.INSTANCE) || (this instanceof GameOver)) {
                return false;
            }
            if (this instanceof Hidden) {
                // A Hidden state reports its inner state's answer, so hiding does not end the game
                // for these checks.
                return ((Hidden) this).viewModel.isGameInProgress();
            }
            if ((this instanceof MyTurn) || (this instanceof TheirTurn) || (this instanceof TurnResult)) {
                return true;
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Returns the table held by the per-screen state. Hidden looks through to its inner state,
         * and GameOver and Idle have none.
         */
        public final UnoTableState getTable() {
            UnoTableState table;
            if (this instanceof MyTurn) {
                table = ((MyTurn) this).myTurnState.table;
            } else if (this instanceof TheirTurn) {
                table = ((TheirTurn) this).theirTurnState.table;
            } else if (this instanceof TurnResult) {
                table = ((TurnResult) this).turnResultState.table;
            } else if (this instanceof Hidden) {
                table = ((Hidden) this).viewModel.getTable();
            } else {
                if (!(this instanceof GameOver) && !Intrinsics.areEqual(this, Idle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                table = null;
            }
            return table;
        }

        /**
         * Singleton resting state. Use INSTANCE, because the checks elsewhere compare by identity.
         */
        public static final class Idle extends ViewState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        /**
         * Equal to another MyTurn when the wrapped MyTurnState values are equal, with hashCode
         * taken from the same field. TheirTurn, TurnResult, GameOver and Hidden follow the same
         * pattern.
         */
        public static final class MyTurn extends ViewState {
            public final MyTurnState myTurnState;

            public MyTurn(MyTurnState myTurnState) {
                super(null);
                Intrinsics.checkParameterIsNotNull(myTurnState, "myTurnState");
                this.myTurnState = myTurnState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof MyTurn) {
                        MyTurn myTurn = (MyTurn) obj;
                        if (Intrinsics.areEqual(this.myTurnState, myTurn.myTurnState)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                MyTurnState myTurnState = this.myTurnState;
                return myTurnState != null ? myTurnState.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "MyTurn(myTurnState=" + this.myTurnState + ")";
            }
        }

        public static final class TheirTurn extends ViewState {
            public final TheirTurnState theirTurnState;

            public TheirTurn(TheirTurnState theirTurnState) {
                super(null);
                Intrinsics.checkParameterIsNotNull(theirTurnState, "theirTurnState");
                this.theirTurnState = theirTurnState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof TheirTurn) {
                        TheirTurn theirTurn = (TheirTurn) obj;
                        if (Intrinsics.areEqual(this.theirTurnState, theirTurn.theirTurnState)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                TheirTurnState theirTurnState = this.theirTurnState;
                return theirTurnState != null ? theirTurnState.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "TheirTurn(theirTurnState=" + this.theirTurnState + ")";
            }
        }

        public static final class TurnResult extends ViewState {
            public final TurnResultState turnResultState;

            public TurnResult(TurnResultState turnResultState) {
                super(null);
                Intrinsics.checkParameterIsNotNull(turnResultState, "turnResultState");
                this.turnResultState = turnResultState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof TurnResult) {
                        TurnResult turnResult = (TurnResult) obj;
                        if (Intrinsics.areEqual(this.turnResultState, turnResult.turnResultState)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                TurnResultState turnResultState = this.turnResultState;
                return turnResultState != null ? turnResultState.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "TurnResult(turnResultState=" + this.turnResultState + ")";
            }
        }

        public static final class GameOver extends ViewState {
            public final GameOverState gameOverState;

            public GameOver(GameOverState gameOverState) {
                super(null);
                Intrinsics.checkParameterIsNotNull(gameOverState, "gameOverState");
                this.gameOverState = gameOverState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof GameOver) {
                        GameOver gameOver = (GameOver) obj;
                        if (Intrinsics.areEqual(this.gameOverState, gameOver.gameOverState)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                GameOverState gameOverState = this.gameOverState;
                return gameOverState != null ? gameOverState.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "GameOver(gameOverState=" + this.gameOverState + ")";
            }
        }

        /**
         * Wraps the state that would otherwise be shown. onUpdate never wraps Idle and wraps at
         * most once.
         */
        public static final class Hidden extends ViewState {
            public final ViewState viewModel;

            public Hidden(ViewState viewModel) {
                super(null);
                Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
                this.viewModel = viewModel;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Hidden) {
                        Hidden hidden = (Hidden) obj;
                        if (Intrinsics.areEqual(this.viewModel, hidden.viewModel)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                ViewState viewState = this.viewModel;
                return viewState != null ? viewState.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Hidden(viewModel=" + this.viewModel + ")";
            }
        }
    }

    /**
     * Mutable record of what this client knows about the game: start time, last seen turn-result
     * index, config, stored game state, actions recorded locally per turn index, per-user hide
     * toggles and a set of user ids. Equality and hashing cover all seven fields.
     */
    public static final class LocalModel {
        public Date startedAt;
        /**
         * onUpdate shows a turn result while this is below gameState's turn index.
         */
        public int lastSeenTurnResultIndex;
        public Client.UnoGame.Config config;
        public Client.UnoGame.GameState gameState;
        /**
         * Keyed by turn index; getTurnActions reads and fills it for the current index.
         */
        public Map<Integer, List<Client.UnoGame.TurnAction>> myTurnActionsIndexed;
        public Map<String, Client.UnoGame.ToggleHidden> hiddenStateByUserId;
        public Set<String> userIdsWithInFlightRequests;

        /**
         * Each mask bit selects a default. Bit 2 zeroes the index, bits 4 and 8 take the default
         * Config and GameState, and bits 16, 32 and 64 create the empty turn-action map,
         * hidden-state map and id set. Both callers pass 127, which sets every bit.
         */
        public LocalModel(Date date, int lastSeenTurnResultIndex, Client.UnoGame.Config config, Client.UnoGame.GameState gameState, Map myTurnActionsIndexed, Map hiddenStateByUserId, Set userIdsWithInFlightRequests, int mask) {
            if ((mask & 2) != 0) {
                lastSeenTurnResultIndex = 0;
            }
            Client.UnoGame.Config initialConfig;
            if ((mask & 4) != 0) {
                initialConfig = Client.UnoGame.Config.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(initialConfig, "Client.UnoGame.Config.getDefaultInstance()");
            } else {
                initialConfig = null;
            }
            Client.UnoGame.GameState initialGameState;
            if ((mask & 8) != 0) {
                initialGameState = Client.UnoGame.GameState.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(initialGameState, "Client.UnoGame.GameState.getDefaultInstance()");
            } else {
                initialGameState = null;
            }
            LinkedHashMap<Integer, List<Client.UnoGame.TurnAction>> initialTurnActions;
            if ((mask & 16) != 0) {
                initialTurnActions = new LinkedHashMap<>();
            } else {
                initialTurnActions = null;
            }
            LinkedHashMap<String, Client.UnoGame.ToggleHidden> initialHiddenStates;
            if ((mask & 32) != 0) {
                initialHiddenStates = new LinkedHashMap<>();
            } else {
                initialHiddenStates = null;
            }
            LinkedHashSet<String> initialInFlightUserIds;
            if ((mask & 64) != 0) {
                initialInFlightUserIds = new LinkedHashSet<>();
            } else {
                initialInFlightUserIds = null;
            }
            Intrinsics.checkParameterIsNotNull(initialConfig, "config");
            Intrinsics.checkParameterIsNotNull(initialGameState, "gameState");
            Intrinsics.checkParameterIsNotNull(initialTurnActions, "myTurnActionsIndexed");
            Intrinsics.checkParameterIsNotNull(initialHiddenStates, "hiddenStateByUserId");
            Intrinsics.checkParameterIsNotNull(initialInFlightUserIds, "userIdsWithInFlightRequests");
            int startedAtMask = mask & 1;
            // startedAt always starts as null; the setup case of handleGameUpdate sets it.
            this.startedAt = null;
            this.lastSeenTurnResultIndex = lastSeenTurnResultIndex;
            this.config = initialConfig;
            this.gameState = initialGameState;
            this.myTurnActionsIndexed = initialTurnActions;
            this.hiddenStateByUserId = initialHiddenStates;
            this.userIdsWithInFlightRequests = initialInFlightUserIds;
        }

        public LocalModel() {
            // Same all-defaults construction as the controller's own field.
            this(null, 0, null, null, null, null, null, 127);
        }

        // Turn actions recorded for the current turn index, created on first access
        public final List<Client.UnoGame.TurnAction> getTurnActions() {
            // The key is the stored state's turn index, so when a merge moves it from 5 to 6 the
            // next call gets a new empty list and the list for 5 stays in the map.
            List<Client.UnoGame.TurnAction> it = this.myTurnActionsIndexed.get(this.gameState.getTurnIndex());
            if (it == null) {
                it = new ArrayList<>();
                this.myTurnActionsIndexed.put(this.gameState.getTurnIndex(), it);
            }
            return it;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LocalModel) {
                    LocalModel other = (LocalModel) obj;
                    // Two models are equal only when all seven fields match by value.
                    if (Intrinsics.areEqual(this.startedAt, other.startedAt) && this.lastSeenTurnResultIndex == other.lastSeenTurnResultIndex
                            && Intrinsics.areEqual(this.config, other.config) && Intrinsics.areEqual(this.gameState, other.gameState)
                            && Intrinsics.areEqual(this.myTurnActionsIndexed, other.myTurnActionsIndexed)
                            && Intrinsics.areEqual(this.hiddenStateByUserId, other.hiddenStateByUserId)
                            && Intrinsics.areEqual(this.userIdsWithInFlightRequests, other.userIdsWithInFlightRequests)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Date date = this.startedAt;
            // Combines the fields in equals order with the multiplier 31, counting a null field as
            // 0, so equal models hash alike.
            int result = ((date != null ? date.hashCode() : 0) * 31 + this.lastSeenTurnResultIndex) * 31;
            Client.UnoGame.Config config = this.config;
            result = (result + (config != null ? config.hashCode() : 0)) * 31;
            Client.UnoGame.GameState gameState = this.gameState;
            result = (result + (gameState != null ? gameState.hashCode() : 0)) * 31;
            Map<Integer, List<Client.UnoGame.TurnAction>> actions = this.myTurnActionsIndexed;
            result = (result + (actions != null ? actions.hashCode() : 0)) * 31;
            Map<String, Client.UnoGame.ToggleHidden> hidden = this.hiddenStateByUserId;
            result = (result + (hidden != null ? hidden.hashCode() : 0)) * 31;
            Set<String> inFlight = this.userIdsWithInFlightRequests;
            return result + (inFlight != null ? inFlight.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "LocalModel(startedAt=" + this.startedAt + ", lastSeenTurnResultIndex=" + this.lastSeenTurnResultIndex
                    + ", config=" + this.config + ", gameState=" + this.gameState + ", myTurnActionsIndexed="
                    + this.myTurnActionsIndexed + ", hiddenStateByUserId=" + this.hiddenStateByUserId
                    + ", userIdsWithInFlightRequests=" + this.userIdsWithInFlightRequests + ")";
        }
    }

    /**
     * Has no members. TAG lives on the outer class, and the Objects.requireNonNull(Companion)
     * calls before its use only check this instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
