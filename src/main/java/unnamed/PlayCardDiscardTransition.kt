/*
 * Animates the move into the fragment's discard-pile scene when a card is played. Invoking it
 * first stores a pending complete action on the fragment and an enter action on the scene. It then
 * runs one transition set. The set holds the fragment's own player-hand transition, a fade of the
 * play-a-card and dim-background views, an accelerating bounds change on "discardPile", and both a
 * bounds change and a transform on "topOfDiscard". The set's listener, bound to the fragment's
 * lifecycle, passes completeAction to PlayCardCompleteListener.
 */
package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView
import party.stella.proto.client.Client

/**
 * Transition into the discard pile scene when a card is played from UnoPlayACardView.
 */
class PlayCardDiscardTransition(val  fragment: UnoGameFragment,
                                val card: Client.UnoGame.Card,
                                val cards: List<Client.UnoGame.Card?>,
                                val listener: UnoPlayACardView.ActionClickedListener,
                                val showPlayActions: Boolean) : (() -> Unit) -> Unit {

	override fun invoke(completeAction: () -> Unit) {
		fragment.pendingCompleteAction = DiscardEnterAction(this)
		// This must come before TransitionManager.go, which enters the scene and runs its enter
		// action.
		fragment.discardPileScene.setEnterAction(DiscardEnterListener(this))

		val fade = Fade().apply {
			duration = 250
			startDelay = 200
			addTarget(R.id.uno_game_fragment_play_a_card_view)
			addTarget(R.id.uno_game_fragment_dim_background_view)
		}

		val anticipate = ChangeBounds().apply {
			// With a tension of 3, the card first pulls back noticeably before it moves toward its
			// new bounds.
			interpolator = AnticipateInterpolator(3f)
			duration = 300
			startDelay = 200
			addTarget("topOfDiscard")
		}

		val accelerate = ChangeBounds().apply {
			interpolator = AccelerateInterpolator(3f)
			duration = 300
			startDelay = 200
			addTarget("discardPile")
		}

		// This shares its target with the anticipating bounds change. The card moves from 200 to
		// 500 ms and is transformed from 200 to 450 ms.
		val changeTransform = ChangeTransform().apply {
			startDelay = 200
			duration = 250
			addTarget("topOfDiscard")
		}

		val transitionBounds = TransitionSet().apply {
			// This keeps whatever timing and targets the fragment gives it.
			addTransition(fragment.createPlayerHandTransition())
			addTransition(accelerate)
			addTransition(changeTransform)
			addTransition(anticipate)
			addTransition(fade)
		}

		TransitionManager.go(fragment.discardPileScene,
				transitionBounds.addListener(TransitionEndAdapter(PlayCardCompleteListener(this, completeAction))
					.withLifecycle(fragment.lifecycle)))
	}
}
