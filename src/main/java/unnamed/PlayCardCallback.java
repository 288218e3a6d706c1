/*
 * Turns a button tap on the play-card prompt into a game action, either through UnoRules with the
 * controller's game controller or by reopening the pick-a-card screen. To rebuild that screen it
 * uses the hand, playable cards and top card captured when the prompt was built, not live game
 * state. Nothing here checks that these lists still match the game.
 */
package unnamed;

import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * Actions of the play-card prompt shown with the Wild Draw Four rules: the negative action plays
 * the card; the positive one cancels, keeping a drawn card (fromDrawnCard) or going back to
 * picking a card.
 */
public final class PlayCardCallback implements UnoPlayACardView.ActionClickedListener {
    public final UnoUserTurnViewController controller;
    public final boolean fromDrawnCard;
    public final List<? extends Client.UnoGame.Card> hand;
    public final List<? extends Client.UnoGame.Card> playableCards;
    public final Client.UnoGame.Card topCard;

    public PlayCardCallback(UnoUserTurnViewController controller, boolean fromDrawnCard, List<? extends Client.UnoGame.Card> hand, List<? extends Client.UnoGame.Card> playableCards, Client.UnoGame.Card topCard) {
        this.controller = controller;
        this.fromDrawnCard = fromDrawnCard;
        this.hand = hand;
        this.playableCards = playableCards;
        this.topCard = topCard;
    }

    @Override
    public void onPositiveClicked(Client.UnoGame.Card card) {
        // On the drawn-card path, hand, playableCards and topCard are not read at all.
        if (fromDrawnCard) {
            UnoRules.cancelCardPlay(controller.gameController);
            return;
        }
        // Both lists are copied, so removeAll below never changes the lists the caller passed in.
        List<Client.UnoGame.Card> playable = new ArrayList<>(playableCards);
        List<Client.UnoGame.Card> others = new ArrayList<>(hand);
        // Gives hand minus playable: hand [R5, B2, G7] with playable [R5] leaves others [B2, G7].
        // removeAll drops every equal element, so a card held twice and playable is removed both
        // times.
        others.removeAll(playable);
        // PickCardListener gets these same copies, so the next prompt starts from the same split.
        controller.delegate.showPickACard(topCard, others, playable, new PickCardListener(controller, playable, others, topCard), controller.drawCardListener);
    }

    @Override
    public void onNegativeClicked(Client.UnoGame.Card card) {
        // Plays the card the view hands back, which is not necessarily topCard.
        UnoRules.playCard(controller.gameController, card);
    }
}
