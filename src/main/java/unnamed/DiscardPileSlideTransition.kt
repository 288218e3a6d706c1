/*
 * Moves the discard pile into its slide scene, or, when the fragment uses the room view decorator,
 * calls the completion callback at once with no scene change. In both branches the fragment's
 * pending completion callback is replaced first. The animated branch puts four parts in one set
 * that runs together: a 300 ms bounds change on the discard pile, a fade on the move annotation
 * view, a 250 ms slide on player cards and the fragment's player-hand transitions. The end
 * listener is bound to the fragment lifecycle.
 */
package unnamed

import android.view.animation.DecelerateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.herzick.houseparty.R

import party.stella.proto.client.Client

class DiscardPileSlideTransition(
    val `this$0`: UnoGameFragment,
    val `$card`: Client.UnoGame.Card,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$replayed`: Boolean?
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = DiscardPileSlideCompleteCallback(this)
        if (this.`this$0`.useRoomViewDecorator) {
            // On this path no enter action is set and no scene is entered, so nothing the enter
            // action would do happens here.
            completeAction()
        } else {
            this.`this$0`.discardPileSlideScene.value.setEnterAction(DiscardPileSlideEnterAction(this))
            val changeRegion = ChangeBounds()
            // A DecelerateInterpolator with factor 3.0 starts fast and slows more sharply than the
            // default factor of 1.
            changeRegion.setInterpolator(DecelerateInterpolator(3.0f))
            changeRegion.setDuration(300)
            changeRegion.addTarget("discardPile")
            val fadeTransition = Fade()
            fadeTransition.setDuration(300)
            fadeTransition.addTarget(R.id.uno_game_fragment_player_move_annotation_view)
            val slideTransition = Slide()
            slideTransition.setDuration(250)
            slideTransition.setInterpolator(DecelerateInterpolator())
            for (i in 0..500) {
                // Targets 501 transition names, playerCard0 through playerCard500.
                slideTransition.addTarget("playerCard" + i)
            }
            val transition = TransitionSet()
            transition.addTransition(changeRegion)
            transition.addTransition(fadeTransition)
            transition.addTransition(slideTransition)
            // The 250 passed here matches the slide's 250 ms duration.
            transition.addTransition(this.`this$0`.createPlayerHandTransitions(250))
            val adapter = TransitionEndAdapter(
                DiscardPileSlideEndListener(
                    this,
                    completeAction
                )
            )
            val transition2 = transition.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
            TransitionManager.go(this.`this$0`.discardPileSlideScene.value, transition2)
        }
    }

}
