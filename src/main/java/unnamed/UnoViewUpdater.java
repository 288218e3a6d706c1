/*
 * Refreshes an Uno game screen from one captured state. It looks up the discard pile, player hand
 * and challenge button in the state's fragment, shows or hides the pile depending on whether a top
 * card exists, replaces the hand's cards, and sets up the challenge button when a challenge flag
 * is present.
 */
package unnamed;

import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

import java.util.List;

import party.stella.proto.client.Client;

public final class UnoViewUpdater implements Runnable {

  public final DiscardPileSlideTransition state;

  @Override
  public final void run() {
    UnoDiscardPileView discardPile = (UnoDiscardPileView) GeneralUtils.findViewInRoot(this.state.fragment,
            R.id.uno_game_fragment_top_discard_pile_view,
            "unoContainerRoot.findVie\u2026nt_top_discard_pile_view)");

    UnoPlayerHandView playerHand = (UnoPlayerHandView) GeneralUtils.findViewInRoot(this.state.fragment,
            R.id.uno_game_fragment_player_hand_view,
            "unoContainerRoot.findVie\u2026ragment_player_hand_view)");

    UnoPillButtonView challengeButton = (UnoPillButtonView) GeneralUtils.findViewInRoot(this.state.fragment,
            R.id.uno_game_fragment_player_move_annotation_view,
            "unoContainerRoot.findVie\u2026yer_move_annotation_view)");

    DiscardPileSlideTransition curState = this.state;
    Client.UnoGame.Card topDiscard = curState.card;
    // With no top card, the pile is set to 8, which is View.GONE, so it takes no layout space.
    if (topDiscard != null) {
      discardPile.setVisibility(View.VISIBLE);
      // The fragment builds the pile's cards from the top card, then hands them to the view.
      List discardPileCards = UnoGameFragment.getDiscardCards(this.state.fragment, topDiscard);
      discardPile.updateLastFiveCards(discardPileCards);
    } else {
      discardPile.setVisibility(8);
    }
    playerHand.setCards(this.state.cards);

    Boolean challengedFlag;
    // A null flag leaves the challenge button as it was, including its visibility.
    if ((challengedFlag = this.state.challenged) != null) {
        boolean challenged = challengedFlag.booleanValue();
        challengeButton.setVisibility(View.VISIBLE);
        // True shows the being-challenged text and false the challenge prompt; each time, the
        // subtitle is cleared and the size is set to small.
        challengeButton.setTitle(
                challenged
                        ? challengeButton.getContext().getString(R.string.uno_you_are_being_challenged)
                        : challengeButton.getContext().getString(R.string.uno_challenge));
        challengeButton.setSubtitle(null);
        challengeButton.setSize(UnoPillButtonView.Size2.SMALL);
    }
  }

  public UnoViewUpdater(DiscardPileSlideTransition state) {
    super();
    this.state = state;
  }

}
