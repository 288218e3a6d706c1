/*
 * Turns the local player's Uno inputs into queued turn actions on the game controller's local
 * model: drawing a card, accepting a Wild Draw Four, or challenging one. Each listener first
 * checks that the controller's view state is MyTurn with a matching turn type. If it is not, the
 * listener reports an illegal state through LogUtils instead of acting. Both listeners reach the
 * game controller through the outer controller they were built with, so they share its localModel
 * turn-action list. A draw ends with onUpdate, an accept with GameSender.sendTurnComplete, and a
 * challenge with a broadcast of the merged game state followed by onUpdate.
 */
package com.ralviza.houseparty.ui.games.uno.controllers.view_controllers;

import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import party.stella.proto.client.Client;

import unnamed.AppPreferences;
import unnamed.ApiProvider;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.UnoGameController;
import unnamed.UnoRules;
import unnamed.GameSender;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtils;
import unnamed.Logger3;
import unnamed.MyTurnState;
import unnamed.PlayCardCallback;
import unnamed.UnoUserTurnDelegate;

/**
 * Holds the delegate, game controller and user data that the two listeners and the Wild Draw Four
 * helpers use; its view state type is MyTurn.
 */
public final class UnoUserTurnViewController extends UnoBaseViewController<UnoGameController.ViewState.MyTurn> {
  public final UnoUserTurnDelegate delegate;
  public final UnoGameController gameController;
  /**
   * Used only through casts to AppPreferences in this class, so a provider of another type fails
   * with a ClassCastException when those methods run.
   */
  public final ApiProvider userData;
  public final DrawACardListener drawCardListener;
  public final PlayACardListener playACardListener;

  public UnoUserTurnViewController(UnoUserTurnDelegate delegate, UnoGameController gameController, LifecycleOwner lifecycleOwner, ApiProvider userData) {
    super(delegate, gameController, lifecycleOwner);
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    Intrinsics.checkNotNullParameter(gameController, "gameController");
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkNotNullParameter(userData, "userData");
    this.delegate = delegate;
    this.gameController = gameController;
    this.userData = userData;
    // Each listener is created once per controller and keeps a reference back to it, so its state
    // checks read this controller's final gameController.
    this.drawCardListener = new DrawACardListener(this);
    this.playACardListener = new PlayACardListener(this);
  }

  /**
   * Marks the Wild Draw Four tutorial as seen and commits it before showing the play-card view; the
   * last argument passed to showPlayCard tells whether it was unseen before this call.
   */
  public static final void showWild4Tutorial(UnoUserTurnViewController controller, Client.UnoGame.Card card, List<? extends Client.UnoGame.Card> cards, List<? extends Client.UnoGame.Card> playableCards, Client.UnoGame.Card selectedCard, boolean flag) {
    PlayCardCallback callback = new PlayCardCallback(controller, flag, cards, playableCards, selectedCard);
    ApiProvider provider = controller.userData;
    // Read before the flag is written below, so an unseen tutorial passes true here and a later
    // call reads it as seen and passes false.
    boolean showTutorial = !((AppPreferences) provider).getHasSeenUnoWild4Tutorial();
    ((AppPreferences) provider).getEditor().putBoolean("HAS_SEEN_UNO_WILD4_TUTORIAL", true);
    ((AppPreferences) provider).hasSeenUnoWild4Tutorial = Boolean.TRUE;
    ((AppPreferences) provider).commitPending();
    controller.delegate.showPlayCard(card, playableCards, callback, flag, showTutorial);
  }

  /**
   * True only when the tutorial is still unseen, the list holds more than one card, and the card
   * is a Wild Draw Four; e.g. a Wild Draw Four with a two-card list and an unseen tutorial gives
   * true, the same card with a one-card list gives false.
   */
  public final boolean canPlayWildDrawFour(List<Client.UnoGame.Card> list, Client.UnoGame.Card card) {
    return !((AppPreferences) this.userData).getHasSeenUnoWild4Tutorial() && list.size() > 1 && card.getRank() == Client.UnoGame.Card.Rank.wild_draw_four;
  }

  /**
   * Handles the draw button; a draw is allowed only for a PlayOrDraw turn type or the Draw
   * singleton.
   */
  public final class DrawACardListener implements UnoDrawACardView.DrawClickListener {
    public final UnoUserTurnViewController controller;

    public DrawACardListener(UnoUserTurnViewController controller) {
      this.controller = controller;
    }

    @Override // com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView.DrawClickListener
    public void onDrawClicked() {
      UnoGameController gameController = this.controller.gameController;
      UnoGameController.ViewState state = gameController.stateHolder.getState();
      if (!(state instanceof UnoGameController.ViewState.MyTurn)) {
        LogUtils.throwIllegalState("Not in state myTurn", gameController.logTag);
      } else {
        MyTurnState.TurnType turnType = ((UnoGameController.ViewState.MyTurn) state).myTurnState.turnType;
        Objects.requireNonNull(turnType);
        if (turnType instanceof MyTurnState.TurnType.PlayOrDraw || Intrinsics.areEqual(turnType, MyTurnState.TurnType.Draw.INSTANCE)) {
          Logger3.info(gameController.logTag, "Uno Input: draw card");
          // Any turn action this lookup finds in the current game state is queued ahead of the
          // draw; it stays queued even if the draw pile then yields no card.
          Client.UnoGame.TurnAction findTurnAction = CollectionUtils2.findTurnAction(UnoRules.currentGameState(gameController.localModel), 1, false);
          if (findTurnAction != null) {
            gameController.localModel.getTurnActions().add(findTurnAction);
          }
          // The drawn card is picked at random from the current state's draw pile; a null result
          // is treated as an empty pile and reported as an illegal state below.
          Client.UnoGame.Card pickRandomCard = CollectionUtils.pickRandomCard(UnoRules.currentGameState(gameController.localModel).getDrawPileList());
          if (pickRandomCard != null) {
            List<Client.UnoGame.TurnAction> turnActions = gameController.localModel.getTurnActions();
            Client.UnoGame.TurnAction.Builder newBuilder = Client.UnoGame.TurnAction.newBuilder();
            Client.UnoGame.TurnAction.Draw.Builder drawBuilder = Client.UnoGame.TurnAction.Draw.newBuilder();
            drawBuilder.setCard(pickRandomCard);
            newBuilder.setDraw(drawBuilder.build());
            Client.UnoGame.TurnAction build = newBuilder.build();
            turnActions.add(build);
            // Once the draw is queued, the first queued action carrying a pre-called Uno is
            // removed, so drawing cancels an earlier pre-call; only that first match goes, since
            // the loop breaks on it.
            Iterator<Client.UnoGame.TurnAction> it = gameController.localModel.getTurnActions().iterator();
            Client.UnoGame.TurnAction turnAction = null;
            while (it.hasNext()) {
              Client.UnoGame.TurnAction next = it.next();
              if (next.hasPrecallUno()) {
                turnAction = next;
                break;
              }
            }
            if (turnAction != null) {
              gameController.localModel.getTurnActions().remove(turnAction);
            }
            // Refreshes from the local model with the new queued actions, then returns so the
            // empty-pile report below is skipped.
            gameController.onUpdate();
            return;
          }
          LogUtils.throwIllegalState("If the draw pile is empty the game should be over.", gameController.logTag);
        } else {
          LogUtils.throwIllegalState("Can't draw a card.", gameController.logTag);
        }
      }
    }
  }

  /**
   * Handles the two buttons of the Wild Draw Four prompt; both need the ChallengeOrAcceptWild4
   * turn type.
   */
  public final class PlayACardListener implements UnoPlayACardView.ActionClickedListener {
    public final UnoUserTurnViewController controller;

    public PlayACardListener(UnoUserTurnViewController controller) {
      this.controller = controller;
    }

    @Override // com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView.ActionClickedListener
    public void onPositiveClicked(Client.UnoGame.Card card) {
      Intrinsics.checkNotNullParameter(card, "card");
      UnoGameController gameController = this.controller.gameController;
      UnoGameController.ViewState state = gameController.stateHolder.getState();
      if (!(state instanceof UnoGameController.ViewState.MyTurn)) {
        LogUtils.throwIllegalState("Not in state myTurn", gameController.logTag);
      } else if (!(((UnoGameController.ViewState.MyTurn) state).myTurnState.turnType instanceof MyTurnState.TurnType.ChallengeOrAcceptWild4)) {
        LogUtils.throwIllegalState("You can't accept wild 4", gameController.logTag);
      } else {
        Logger3.info(gameController.logTag, "Uno Input: Accept wild 4");
        List<Client.UnoGame.TurnAction> turnActions = gameController.localModel.getTurnActions();
        Client.UnoGame.TurnAction.Builder newBuilder = Client.UnoGame.TurnAction.newBuilder();
        // The accept action's payload is only the default instance, with no fields set.
        newBuilder.setAcceptedWildDrawFour(Client.UnoGame.TurnAction.AcceptWildDrawFour.getDefaultInstance());
        turnActions.add(newBuilder.build());
        // Accepting completes the turn through GameSender once the accept action is queued.
        GameSender.sendTurnComplete(gameController);
      }
    }

    @Override // com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView.ActionClickedListener
    public void onNegativeClicked(Client.UnoGame.Card card) {
      Intrinsics.checkNotNullParameter(card, "card");
      UnoGameController gameController = this.controller.gameController;
      UnoGameController.ViewState state = gameController.stateHolder.getState();
      if (!(state instanceof UnoGameController.ViewState.MyTurn)) {
        LogUtils.throwIllegalState("Not in state myTurn", gameController.logTag);
      } else {
        MyTurnState.TurnType turnType = ((UnoGameController.ViewState.MyTurn) state).myTurnState.turnType;
        if (turnType instanceof MyTurnState.TurnType.ChallengeOrAcceptWild4) {
          Logger3.info(gameController.logTag, "Uno Input: Challenge wild 4");
          UnoGameController.LocalModel localModel = gameController.localModel;
          // This state supplies both the hands searched and the current color compared below.
          Client.UnoGame.GameState gameState = localModel.gameState;
          List<Client.UnoGame.TurnAction> turnActions = localModel.getTurnActions();
          Client.UnoGame.TurnAction.Builder newBuilder = Client.UnoGame.TurnAction.newBuilder();
          Client.UnoGame.TurnAction.ChallengeWildDrawFour.Builder challengeBuilder = Client.UnoGame.TurnAction.ChallengeWildDrawFour.newBuilder();
          // The challenged player is the opponent ID held by the turn type, and the hand lookup
          // below matches on it.
          challengeBuilder.setChallengedPlayerId(((MyTurnState.TurnType.ChallengeOrAcceptWild4) turnType).opponentID);
          Client.UnoGame.PlayerHand challengedHand = null;
          // Takes the first hand whose player ID equals the challenged ID; with no match the hand
          // stays null and the challenge counts as failed.
          for (Client.UnoGame.PlayerHand hand : gameState.getPlayerHandsList()) {
            if (Intrinsics.areEqual(hand.getPlayer().getId(), challengeBuilder.getChallengedPlayerId())) {
              challengedHand = hand;
              break;
            }
          }
          // The challenge succeeds if the challenged player held a card of the current color.
          boolean successful = false;
          if (challengedHand != null) {
            List<Client.UnoGame.Card> cardsList = challengedHand.getCardsList();
            if (cardsList != null) {
              // e.g. with current color red and a hand holding a red card, successful becomes true
              // on that card and the scan stops.
              for (Client.UnoGame.Card handCard : cardsList) {
                if (handCard.getColor() == gameState.getCurrentColor()) {
                  successful = true;
                  break;
                }
              }
            }
          }
          challengeBuilder.setChallengeSuccessful(successful);
          newBuilder.setChallengeWildDrawFour(challengeBuilder.build());
          turnActions.add(newBuilder.build());
          // Unlike accepting, a challenge sends the full game state with all queued turn actions
          // merged in as one update to the ready players; this client holds them in its turn
          // actions already.
          Client.UnoGame.GameState.Builder stateBuilder = Client.UnoGame.GameState.newBuilder().mergeFrom(gameController.localModel.gameState);
          stateBuilder.addAllTurnActions(gameController.localModel.getTurnActions());
          Client.UnoGame.Builder gameBuilder = Client.UnoGame.newBuilder();
          gameBuilder.setGameState(stateBuilder.build());
          Client.UnoGame game = gameBuilder.build();
          // Sent to the controller's readyPlayers, after which onUpdate refreshes the local view.
          gameController.delegate.broadcastUpdate(gameController, Client.GameMessage.Update.newBuilder().setUnoGame(game).build(), gameController.readyPlayers);
          gameController.onUpdate();
          return;
        }
        LogUtils.throwIllegalState("Not in challenge or accept wild draw 4 state", gameController.logTag);
      }
    }
  }
}
