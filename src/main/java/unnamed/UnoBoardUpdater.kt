/*
 * Redraws the Uno board from one BoardUpdate snapshot when run, covering the discard pile, the
 * player's hand and the turn annotation pill. Views are looked up by id under the fragment's
 * container root on each run. The discard pile branch depends on whether the snapshot's previous
 * card matches the card now at index 0 of the fragment's discard list. The annotation branch
 * stores the last non-null text on the fragment so a hidden pill still carries it.
 */
package unnamed

import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoCardView
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView

class UnoBoardUpdater(private val binding: UnoGameFragment.BoardUpdate) : Runnable {
  override fun run() {
    val fragment = binding.fragment
    val topDiscardPile = fragment.unoContainerRoot.findViewById<UnoDiscardPileView>(R.id.uno_game_fragment_top_discard_pile_view)
    val playerHandView = fragment.unoContainerRoot.findViewById<UnoPlayerHandView>(R.id.uno_game_fragment_player_hand_view)
    val playerTurnAnnotation = fragment.unoContainerRoot.findViewById<UnoPillButtonView>(R.id.uno_game_fragment_player_turn_result_annotation_view)
    val unoAnimationPlaceholder = fragment.unoContainerRoot.findViewById<UnoCardView>(R.id.uno_game_fragment_uno_discard_animation_placeholder)
    val previousCard = binding.previousCard
    // Equal here includes both being absent, which hides the pile; when they differ, the updated
    // pile goes through iD1.f(..., 1) and the top card is copied onto the animation placeholder.
    if (previousCard?.card == fragment.discardPileCards.getOrNull(
        0
      )?.card
    ) {
      if (previousCard != null) {
        // The integer arguments are Android View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
        // GONE.
        topDiscardPile.setVisibility(0)
        topDiscardPile.updateLastFiveCards(fragment.updateDiscardPile(previousCard))
      } else {
        topDiscardPile.setVisibility(8)
      }
    } else {
      if (previousCard != null) {
        topDiscardPile.setVisibility(0)
        topDiscardPile.updateLastFiveCards(iD1.f(fragment.updateDiscardPile(previousCard), 1))
      } else {
        topDiscardPile.setVisibility(8)
      }
      // the current top card is shown on the animation placeholder
      val topCard = fragment.discardPileCards.getOrNull(0)
      // The placeholder takes the top card's face, rotation and both translations; with an empty
      // discard list it is removed from layout instead.
      if (topCard != null) {
        unoAnimationPlaceholder.setCard(topCard.card)
        unoAnimationPlaceholder.setRotation(topCard.rotation)
        unoAnimationPlaceholder.setTranslationX(topCard.translationX)
        unoAnimationPlaceholder.setTranslationY(topCard.translationY)
      } else {
        unoAnimationPlaceholder.setVisibility(8)
      }
    }
    playerHandView.setCards(binding.handCards)
    val annotationText = binding.annotationText
    // A non-null annotation is saved to fragment.unusedText and shown. A null one makes the pill
    // INVISIBLE, which keeps its space, while it still shows the last saved text and the current
    // subtitle.
    if (annotationText != null) {
      fragment.unusedText = annotationText
      playerTurnAnnotation.setVisibility(0)
      playerTurnAnnotation.setTitle(annotationText.toUpperCase())
      playerTurnAnnotation.setSubtitle(binding.subtitle)
      playerTurnAnnotation.setSize(UnoPillButtonView.Size.SMALL)
    } else {
      playerTurnAnnotation.setVisibility(4)
      playerTurnAnnotation.setTitle(fragment.unusedText.toUpperCase())
      playerTurnAnnotation.setSubtitle(binding.subtitle)
      playerTurnAnnotation.setSize(UnoPillButtonView.Size.SMALL)
    }
  }
}
