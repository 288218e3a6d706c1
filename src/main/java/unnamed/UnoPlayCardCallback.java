/*
 * Handles the two buttons of the play-a-card prompt shown on the user's turn. The positive button
 * cancels the pending card play through the game controller. The negative button plays the clicked
 * card, unless the controller reports that a Wild Draw Four can be played from the hand. In that
 * case it shows the Wild Draw Four tutorial instead, passing the hand, the played cards, the
 * clicked card and the stored card.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

import java.util.List;

import party.stella.proto.client.Client;

public final class UnoPlayCardCallback implements UnoPlayACardView.ActionClickedListener {
    public final UnoUserTurnViewController controller;
    public final List hand;
    public final List playedCards;
    public final Client.UnoGame.Card card;

    public UnoPlayCardCallback(UnoUserTurnViewController controller, List hand, List playedCards, Client.UnoGame.Card card) {
        this.controller = controller;
        this.hand = hand;
        this.playedCards = playedCards;
        this.card = card;
    }

    @Override
    public void onPositiveClicked(Client.UnoGame.Card card) {
        Intrinsics.checkParameterIsNotNull(card, "card");
        UnoRules.cancelCardPlay(controller.gameController);
    }

    @Override
    public void onNegativeClicked(Client.UnoGame.Card card) {
        Intrinsics.checkParameterIsNotNull(card, "card");
        if (controller.canPlayWildDrawFour(hand, card)) {
            // Both the clicked card and the card stored at construction are passed on, so the
            // tutorial receives each of them.
            UnoUserTurnViewController.showWild4Tutorial(controller, card, hand, playedCards, this.card, true);
        } else {
            UnoRules.playCard(controller.gameController, card);
        }
    }
}
