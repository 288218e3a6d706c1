/*
 * Handles closing the challenge result during an Uno turn. It checks that the game is in the
 * player's own turn and showing a challenge result, then records a viewed-opponents-cards turn
 * action and sends the turn. Any other state is reported through throwIllegalState, and nothing is
 * sent.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController;

import java.util.List;

import party.stella.proto.client.Client;

public final class CloseChallengeResultAction extends Lambda implements Function0 {

  public CloseChallengeResultAction(UnoUserTurnViewController unoUserTurnViewController) {
    super(0);
        this.controller = unoUserTurnViewController;
  }

    public final UnoUserTurnViewController controller;

    @Override
    public Object invoke() {
        UnoGameController gameController = this.controller.gameController;
        Intrinsics.checkNotNullParameter(gameController, "$this$closeChallengeResult");
        UnoGameController.ViewState state = gameController.stateHolder.getState();
        if (!(state instanceof UnoGameController.ViewState.MyTurn)) {
            GeneralUtils.throwIllegalState("Not in state myTurn", gameController.logTag);
        } else if (!(((UnoGameController.ViewState.MyTurn) state).myTurnState.turnType instanceof MyTurnState.TurnType.ChallengeResult)) {
            GeneralUtils.throwIllegalState("You can't close the challenge result", gameController.logTag);
        } else {
            Logger3.log(gameController.logTag, "Uno Input: Close challenge result");
            // The action is appended to the local model's turn-action list before sendTurnComplete
            // is called, so it is already in that list when the turn is sent.
            List<Client.UnoGame.TurnAction> actions = gameController.localModel.getTurnActions();
            Client.UnoGame.TurnAction.Builder builder = Client.UnoGame.TurnAction.newBuilder();
            Intrinsics.checkNotNullExpressionValue(builder, "this");
            builder.setViewedOpponentsCards(Client.UnoGame.TurnAction.ViewedOpponentsCards.getDefaultInstance());
            Client.UnoGame.TurnAction action = builder.build();
            Intrinsics.checkNotNullExpressionValue(action, "Client.UnoGame.TurnActio\u2026tance()\n        }.build()");
            actions.add(action);
            GameSender.sendTurnComplete(gameController);
        }
        // Unit is returned on every path, including the rejected ones.
        return Unit.INSTANCE;
    }
}
