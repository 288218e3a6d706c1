/*
 * Animates the switch from the current layout into the fragment's player-hand scene after a card
 * is drawn. Invoking it first stores a pending complete action on the fragment and an enter action
 * on the scene, both built from this instance. It then starts one transition set that fades the
 * play-a-card and dim-background views, transforms "drewCard" and resizes "discardPile". The set's
 * listener, bound to the fragment's lifecycle, hands the caller's completeAction to
 * UnoCardVisibilityLambda.
 */
package unnamed

import android.view.animation.AccelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView
import party.stella.proto.client.Client

/**
 * Transition into the player hand scene after a card has been drawn.
 */
class DrawAndPlayTransition(
        val fragment: UnoGameFragment,
        val card: Client.UnoGame.Card,
        val cards: List<Client.UnoGame.Card?>,
        val listener: UnoPlayACardView.ActionClickedListener,
        val showPlayActions: Boolean) : (() -> Unit) -> Unit {

	override fun invoke(completeAction: () -> Unit) {

		fragment.pendingCompleteAction = DrawCardEnterAction(this)
		// This is set before TransitionManager.go, because go enters the scene and runs its enter
		// action.
		fragment.playerHandScene.setEnterAction(DrawCardEnterListener(this))

		// Every animation starts after 200 ms. The fade and transform end at 450 ms, and the
		// bounds change ends at 500 ms.
		val fade = Fade().apply {
			duration = 250
			startDelay = 200
			addTarget(R.id.uno_game_fragment_play_a_card_view)
			addTarget(R.id.uno_game_fragment_dim_background_view)
		}

		val changeTransform = ChangeTransform().apply {
			startDelay = 200
			duration = 250
			addTarget("drewCard")
		}

		val changeBounds = ChangeBounds().apply {
			// A factor of 3 keeps the pile almost still at first, then speeds it up sharply.
			interpolator = AccelerateInterpolator(3f)
			duration = 300
			startDelay = 200
			addTarget("discardPile")
		}

		val transitionToSceneTwo = TransitionSet().apply {
			addTransition(changeTransform)
			addTransition(changeBounds)
			addTransition(fade)
		}

		val adapter = TransitionEndAdapter(UnoCardVisibilityLambda(this, completeAction))

		TransitionManager.go(fragment.playerHandScene,
				transitionToSceneTwo.addListener(adapter.withLifecycle(fragment.lifecycle)))
	}
}
