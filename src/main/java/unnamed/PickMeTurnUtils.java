/*
 * Round and quit handling for a PickMe game kept in a PickMeGameModel. checkTurnComplete decides
 * whether every ready, non-quit player has voted in the current round and then calls
 * completeRound, which records the round locally and broadcasts it. toggleQuit records the local
 * user's quit or resume, and sendGameUpdate broadcasts any game message and applies it locally.
 * Each outgoing message is wrapped in a PickMeGame and then a GameMessage.Update and sent through
 * delegate.broadcastUpdate to readyPlayers. The size of localModel.roundsCompleted serves as the
 * current round index, and userHiddenMessages holds each player's latest quit or resume record.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import party.stella.proto.client.Client;

public final class PickMeTurnUtils {
    public static final void checkTurnComplete(PickMeGameModel gameModel, int roundIndex) {
        Intrinsics.checkNotNullParameter(gameModel, "$this$checkTurnComplete");
        Intrinsics.checkNotNullParameter(gameModel.localModel, "$this$canCheckTurnComplete");
        // Goes ahead only for the current round and while the deck still has questions. Example:
        // with 2 rounds completed and a 5-question deck, roundIndex 2 is checked and roundIndex 1
        // is ignored.
        if (roundIndex == gameModel.localModel.roundsCompleted.size() && roundIndex < gameModel.localModel.deck.getQuestionCount()) {
            PickMeGameModel.ViewState value = gameModel.stateHolder.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "viewModel.value");
            // Voting data in the view state must belong to the same round, so a stale or missing
            // voting screen does not end the round.
            if (PickMeGameModel.votingData(value) != null && PickMeGameModel.votingData(value).roundIndex == roundIndex) {
                List<InRoomGamePlayer> playerList = gameModel.players.getValues();
                ArrayList newArrayListChecked = GeneralUtils.newArrayListChecked(playerList, "players.values");
                // Gathers the players whose availability is READY into the list from
                // GeneralUtils.newArrayListChecked.
                for (Object player : playerList) {
                    if (((InRoomGamePlayer) player).availability == InRoomGamePlayer.Availability.READY) {
                        newArrayListChecked.add(player);
                    }
                }
                ArrayList activePlayers = new ArrayList();
                for (Object obj : newArrayListChecked) {
                    InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) obj;
                    // Players whose latest quit or resume record says quit are left out; players
                    // with no record count as active.
                    Client.PickMeGame.PlayerQuitOrResumed playerQuitOrResumed = gameModel.localModel.userHiddenMessages.get(inRoomGamePlayer.id);
                    if (!(playerQuitOrResumed != null ? playerQuitOrResumed.getQuit() : false)) {
                        activePlayers.add(obj);
                    }
                }
                // Set when an active player has not voted in the current round yet
                boolean missingVote = false;
                // With no active players, missingVote stays false and the round completes at once.
                if (!activePlayers.isEmpty()) {
                    Iterator it = activePlayers.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (gameModel.localModel.getVotesForRound(gameModel.localModel.roundsCompleted.size()).get(((InRoomGamePlayer) it.next()).publicUser.id) == null) {
                            missingVote = true;
                            break;
                        }
                    }
                }
                if (!missingVote) {
                    completeRound(gameModel, roundIndex);
                }
            }
        }
    }

    /**
     * firstPlayer supplies the user the update is applied for; with no such user, nothing is sent.
     */
    public static final void sendGameUpdate(PickMeGameModel gameModel, Client.PickMeGame game) {
        PublicUserModel currentUser = gameModel.firstPlayer();
        if (currentUser != null) {
            GameDelegate gameDelegate = gameModel.delegate;
            Client.GameMessage.Update.Builder newBuilder = Client.GameMessage.Update.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
            newBuilder.setPickmeGame(game);
            Client.GameMessage.Update build = newBuilder.build();
            Intrinsics.checkNotNullExpressionValue(build, "Client.GameMessage.Updat\u2026message\n        }.build()");
            // The update is broadcast to the ready players first and then applied to this model
            // with the same message.
            gameDelegate.broadcastUpdate(gameModel, build, gameModel.readyPlayers);
            gameModel.handleGameUpdate(game, currentUser);
            return;
        }
        // Reached only when firstPlayer returned null.
        GeneralUtils.throwIllegalArgument("CurrentUser!", gameModel.logTag);
    }

    public static final void toggleQuit(PickMeGameModel gameModel, boolean quit) {
        Intrinsics.checkNotNullParameter(gameModel, "$this$toggleQuit");
        String userId = gameModel.delegate.getCurrentUserId();
        Client.PickMeGame.PlayerQuitOrResumed.Builder newBuilder = Client.PickMeGame.PlayerQuitOrResumed.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
        newBuilder.setPlayerId(userId);
        // The timestamp is the current time converted to server time.
        newBuilder.setTimestamp(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())));
        newBuilder.setQuit(quit);
        Client.PickMeGame.PlayerQuitOrResumed quitOrResumed = newBuilder.build();
        // Stored locally before anything is sent, so checkTurnComplete leaves this user out or
        // counts them again right away.
        gameModel.localModel.userHiddenMessages.put(userId, quitOrResumed);
        Client.PickMeGame.Builder gameBuilder = Client.PickMeGame.newBuilder();
        Intrinsics.checkNotNullExpressionValue(gameBuilder, "this");
        gameBuilder.setPlayerQuitOrResumed(quitOrResumed);
        Client.PickMeGame game = gameBuilder.build();
        // The broadcast happens only while a game is in progress; the local record and onUpdate
        // happen in every case.
        if (gameModel.stateHolder.getValue().isGameInProgress()) {
            GameDelegate gameDelegate = gameModel.delegate;
            Client.GameMessage.Update.Builder updateBuilder = Client.GameMessage.Update.newBuilder();
            Intrinsics.checkNotNullExpressionValue(updateBuilder, "this");
            updateBuilder.setPickmeGame(game);
            Client.GameMessage.Update update = updateBuilder.build();
            Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026age\n            }.build()");
            gameDelegate.broadcastUpdate(gameModel, update, gameModel.readyPlayers);
        }
        gameModel.onUpdate();
    }

    public static final void completeRound(PickMeGameModel gameModel, int roundIndex) {
        // Completing a round other than the current one is reported as an illegal state, and
        // nothing is recorded or sent.
        if (roundIndex != gameModel.localModel.roundsCompleted.size()) {
            GeneralUtils.throwIllegalState("can't complete already completed turn", gameModel.logTag);
            return;
        }
        Client.PickMeGame.RoundCompleted.Builder newBuilder = Client.PickMeGame.RoundCompleted.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
        newBuilder.setRoundIndex(roundIndex);
        newBuilder.setEndedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())));
        Client.PickMeGame.RoundCompleted roundCompleted = newBuilder.build();
        PickMeGameModel.LocalModel localModel = gameModel.localModel;
        Intrinsics.checkNotNullExpressionValue(roundCompleted, "roundCompleted");
        // Appending here raises roundsCompleted by one, so a second call with the same roundIndex
        // fails the guard above.
        PickMeGameModel.appendRoundCompleted(localModel, roundCompleted);
        Client.PickMeGame.Builder gameBuilder = Client.PickMeGame.newBuilder();
        Intrinsics.checkNotNullExpressionValue(gameBuilder, "this");
        gameBuilder.setRoundCompleted(roundCompleted);
        Client.PickMeGame game = gameBuilder.build();
        GameDelegate gameDelegate = gameModel.delegate;
        Client.GameMessage.Update.Builder updateBuilder = Client.GameMessage.Update.newBuilder();
        Intrinsics.checkNotNullExpressionValue(updateBuilder, "this");
        updateBuilder.setPickmeGame(game);
        Client.GameMessage.Update update = updateBuilder.build();
        Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026message\n        }.build()");
        // Only the RoundCompleted message goes to the ready players; the local model already holds
        // it.
        gameDelegate.broadcastUpdate(gameModel, update, gameModel.readyPlayers);
    }
}
