/*
 * Sends Uno game-state updates from the local client to the other players and applies them
 * locally. checkKickCurrentPlayer and sendTurnComplete both leave out players whose entry in
 * localModel.hiddenStateByUserId is hidden, rebuild the state with UnoRules.setPlayers and wrap it
 * in a Client.UnoGame message. sendGameState broadcasts once to readyPlayers. sendWithRetries
 * records the recipients' ids in localModel.userIdsWithInFlightRequests, removes each id when its
 * send result arrives, and posts a delayed check on the controller's handler that resends to
 * whoever is still in flight. onTheirTurnCallback holds the check that is currently pending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.HandlerCompat;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import party.stella.proto.client.Client;

public final class GameSender {
    /**
     * Replaces a current player who can no longer be seen. While a game runs, if no visible player
     * is the current player and the rebuilt state makes the local user current, it broadcasts that
     * state. The two outcomes where no kick is needed call stopKickCheck; a game not in progress
     * or a null user just returns.
     */
    public static final void checkKickCurrentPlayer(final UnoGameController unoGameController) {
        Intrinsics.checkNotNullParameter(unoGameController, "$this$checkSendKickCurrentPlayerMessage");
        if (!unoGameController.stateHolder.getState().isGameInProgress()) {
            return;
        }
        final PublicUserModel currentUser = unoGameController.firstPlayer();
        if (currentUser != null) {
            // Hidden entries contribute their key and shown entries a null that filterNotNull
            // drops, so {a: hidden, b: shown} gives {a}.
            Map<String, Client.UnoGame.ToggleHidden> map = unoGameController.localModel.hiddenStateByUserId;
            Collection hiddenUserIds = new ArrayList<>(map.size());
            for (Map.Entry<String, Client.UnoGame.ToggleHidden> entry : map.entrySet()) {
                hiddenUserIds.add(entry.getValue().getIsHidden() ? entry.getKey() : null);
            }
            Set hiddenSet = CollectionsKt.toSet(CollectionsKt.filterNotNull(hiddenUserIds));
            List<InRoomGamePlayer> values = unoGameController.players.getValues();
            ArrayList visiblePlayers = GeneralUtils.newArrayListChecked(values, "players.values");
            for (InRoomGamePlayer player : values) {
                if (!hiddenSet.contains(player.id)) {
                    visiblePlayers.add(player);
                }
            }
            boolean currentPlayerInRoom = false;
            if (!visiblePlayers.isEmpty()) {
                // The first visible player matching the current player of the state with previous
                // turn actions applied ends the search; an empty list leaves the flag false.
                for (Object player : visiblePlayers) {
                    String playerId = ((InRoomGamePlayer) player).id;
                    Client.UnoGame.Player currentPlayer = UnoRules.gameStateWithPreviousTurnActions(unoGameController.localModel).getCurrentPlayer();
                    Intrinsics.checkNotNullExpressionValue(currentPlayer, "localModel.gameStateWith\u2026TurnActions.currentPlayer");
                    if (Intrinsics.areEqual(playerId, currentPlayer.getId())) {
                        currentPlayerInRoom = true;
                        break;
                    }
                }
            }
            if (currentPlayerInRoom) {
                Logger3.debug(unoGameController.logTag, "Ignoring kick the current player check, they are in the room!");
                unoGameController.stopKickCheck();
                return;
            }
            // Starts from the stored gameState, not the one with previous turn actions. The
            // current player is read only after setPlayers has put in the visible players alone.
            final Client.UnoGame.GameState.Builder mergeFrom = Client.UnoGame.GameState.newBuilder().mergeFrom(unoGameController.localModel.gameState);
            Intrinsics.checkNotNullExpressionValue(mergeFrom, "nextGameState");
            UnoRules.setPlayers(mergeFrom, visiblePlayers);
            Client.UnoGame.Player nextPlayer = mergeFrom.getCurrentPlayer();
            Intrinsics.checkNotNullExpressionValue(nextPlayer, "nextGameState.currentPlayer");
            // Only the client whose user becomes current in the rebuilt state sends it; any other
            // client stops its check.
            if (!Intrinsics.areEqual(nextPlayer.getId(), currentUser.id)) {
                Logger3.debug(unoGameController.logTag, "Check kick - ignoring kick current player check, we aren't the next player");
                unoGameController.stopKickCheck();
                return;
            }
            Logger3.debug(unoGameController.logTag, "checkKick - sending new gamestate with yourself as the current player");
            Client.UnoGame.Builder newBuilder2 = Client.UnoGame.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "this");
            newBuilder2.setGameState(mergeFrom.build());
            Client.UnoGame build2 = newBuilder2.build();
            Intrinsics.checkNotNullExpressionValue(build2, "message");
            sendGameState(unoGameController, build2);
        }
    }

    /**
     * Wraps the game in a GameMessage.Update and broadcasts it once, with no retries, to
     * readyPlayers. It then applies the message with handleGameUpdate so that local state matches
     * what was sent. A null current user goes to throwIllegalArgument instead.
     */
    public static final void sendGameState(UnoGameController unoGameController, Client.UnoGame unoGame) {
        PublicUserModel currentUser = unoGameController.firstPlayer();
        if (currentUser != null) {
            GameDelegate gameDelegate = unoGameController.delegate;
            Client.GameMessage.Update.Builder newBuilder = Client.GameMessage.Update.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
            newBuilder.setUnoGame(unoGame);
            Client.GameMessage.Update build = newBuilder.build();
            Intrinsics.checkNotNullExpressionValue(build, "Client.GameMessage.Updat…message\n        }.build()");
            gameDelegate.broadcastUpdate(unoGameController, build, unoGameController.readyPlayers);
            unoGameController.handleGameUpdate(unoGame, currentUser);
            return;
        }
        GeneralUtils.throwIllegalArgument("CurrentUser!", unoGameController.logTag);
    }

    /**
     * The next state is the one with previous turn actions applied, carrying this turn's actions
     * from localModel and a turn index one higher (4 becomes 5). The current-player check runs
     * after the increment but before hidden players are removed. The message is applied locally at
     * once, without waiting for acknowledgements.
     */
    public static final void sendTurnComplete(UnoGameController unoGameController) {
        Intrinsics.checkNotNullParameter(unoGameController, "$this$sendTurnComplete");
        PublicUserModel currentUser = unoGameController.firstPlayer();
        if (currentUser != null) {
            Client.UnoGame.GameState.Builder mergeFrom = Client.UnoGame.GameState.newBuilder().mergeFrom(UnoRules.gameStateWithPreviousTurnActions(unoGameController.localModel));
            // Protobuf addAll appends, so the inherited turn actions are cleared first; otherwise
            // the previous actions would stay ahead of the new ones.
            mergeFrom.clearTurnActions();
            mergeFrom.addAllTurnActions(unoGameController.localModel.getTurnActions());
            Intrinsics.checkNotNullExpressionValue(mergeFrom, "nextGameState");
            mergeFrom.setTurnIndex(mergeFrom.getTurnIndex() + 1);
            Client.UnoGame.Player currentPlayer = mergeFrom.getCurrentPlayer();
            Intrinsics.checkNotNullExpressionValue(currentPlayer, "nextGameState.currentPlayer");
            if (!Intrinsics.areEqual(currentPlayer.getId(), currentUser.id)) {
                GeneralUtils.throwIllegalState("When our turn is complete, it's expected that we were the current user", unoGameController.logTag);
            }
            Map<String, Client.UnoGame.ToggleHidden> map = unoGameController.localModel.hiddenStateByUserId;
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry<String, Client.UnoGame.ToggleHidden> entry : map.entrySet()) {
                arrayList.add(entry.getValue().getIsHidden() ? entry.getKey() : null);
            }
            HashSet hashSet = CollectionsKt.toHashSet(CollectionsKt.filterNotNull(arrayList));
            List<InRoomGamePlayer> values = unoGameController.players.getValues();
            Collection arrayListChecked = GeneralUtils.newArrayListChecked(values, "players.values");
            for (Object obj : values) {
                if (!hashSet.contains(((InRoomGamePlayer) obj).id)) {
                    arrayListChecked.add(obj);
                }
            }
            UnoRules.setPlayers(mergeFrom, arrayListChecked);
            Client.UnoGame.Builder newBuilder = Client.UnoGame.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
            newBuilder.setGameState(mergeFrom.build());
            Client.UnoGame build = newBuilder.build();
            Intrinsics.checkNotNullExpressionValue(build, "message");
            sendWithRetries(unoGameController, build, unoGameController.readyPlayers);
            unoGameController.handleGameUpdate(build, currentUser);
            return;
        }
        GeneralUtils.throwIllegalArgument("CurrentUser!", unoGameController.logTag);
    }

    /**
     * Each call cancels the earlier pending check and schedules a new one after
     * rateLimiter.toMillis(). It also replaces the in-flight id set with this list's ids, so only
     * the latest call's recipients are tracked.
     */
    public static final void sendWithRetries(final UnoGameController unoGameController, final Client.UnoGame unoGame, final List<? extends PublicUserModel> list) {
        Logger3.info(unoGameController.logTag, "SendWithRetries to " + list.size() + " users");
        // Resends to everyone who has not acknowledged the message yet
        final class RetryCheck extends Lambda implements Function0 {
            public RetryCheck() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Retries only while the game is in progress and some id is still in flight. From
                // [A, B, C], once results for A and C have removed their ids, pending is [B] and
                // only B is sent to again; that call schedules the next check.
                if (unoGameController.stateHolder.getState().isGameInProgress() && !unoGameController.localModel.userIdsWithInFlightRequests.isEmpty()) {
                    ArrayList pending = new ArrayList<>();
                    for (Object next : list) {
                        PublicUserModel publicUserModel = (PublicUserModel) next;
                        if (unoGameController.localModel.userIdsWithInFlightRequests.contains(publicUserModel.id)) {
                            pending.add(next);
                        }
                    }
                    Logger3.info(unoGameController.logTag, "SendWithRetries - " + pending.size() + " haven't acked the previous message.");
                    GameSender.sendWithRetries(unoGameController, unoGame, pending);
                }
                return Unit.INSTANCE;
            }
        }
        final RetryCheck retryCheck = new RetryCheck();
        Function0<Unit> function0 = unoGameController.onTheirTurnCallback;
        if (function0 != null) {
            // Cancels the previous retry so that at most one is scheduled: each retry is posted
            // with its callback as the token.
            unoGameController.handler.removeCallbacksAndMessages(function0);
        }
        // Stored so that the next call can cancel this check.
        unoGameController.onTheirTurnCallback = retryCheck;
        if (retryCheck != null) {
            // retryCheck is also the post's token, which lets removeCallbacksAndMessages find it
            // later.
            HandlerCompat.postDelayed(unoGameController.handler, new InvokeRunnable(retryCheck), retryCheck, unoGameController.rateLimiter.toMillis());
        }
        UnoGameController.LocalModel localModel = unoGameController.localModel;
        ArrayList arrayList = new ArrayList(ViewExtensions.collectionSizeOrDefault(list, 10));
        for (PublicUserModel publicUserModel : list) {
            arrayList.add(publicUserModel.id);
        }
        // Must be a mutable set because ResultHandler removes from it; duplicate ids in list
        // collapse to one entry.
        Set uniqueSet = CollectionsKt.toMutableSet(arrayList);
        Objects.requireNonNull(localModel);
        Intrinsics.checkNotNullParameter(uniqueSet, "<set-?>");
        // Assigned before the broadcast so that a result delivered during
        // broadcastUpdateWithCallback already finds its id.
        localModel.userIdsWithInFlightRequests = uniqueSet;
        GameDelegate gameDelegate = unoGameController.delegate;
        Client.GameMessage.Update.Builder newBuilder = Client.GameMessage.Update.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
        newBuilder.setUnoGame(unoGame);
        Client.GameMessage.Update build = newBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Client.GameMessage.Updat…message\n        }.build()");
        final class ResultHandler extends Lambda implements Function1 {
            public ResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                TitledItem2 sendResult = (TitledItem2) result;
                Intrinsics.checkNotNullParameter(sendResult, "results");
                if (!(sendResult instanceof Failure)) {
                    Logger3.info(unoGameController.logTag, "Send with retries succeeded for " + sendResult.getTitle());
                } else {
                    Logger3.info(unoGameController.logTag, "Send with retries failed for " + sendResult.getTitle());
                }
                // The title is treated as a user id. It is removed on failure as well as on
                // success, so RetryCheck does not resend to a user whose send failed.
                unoGameController.localModel.userIdsWithInFlightRequests.remove(sendResult.getTitle());
                return Unit.INSTANCE;
            }
        }
        gameDelegate.broadcastUpdateWithCallback(unoGameController, build, list, new ResultHandler());
    }
}
