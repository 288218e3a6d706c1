/*
 * Moves the top discard card onto the discard pile, unless the fragment uses the room view
 * decorator. In that case no animation runs: a pending action goes to discardActionRunner, and
 * with no pending action completeAction is called at once. Either way, the fragment's pending
 * completion callback is set first. The animated branch gives the scene an UnoBoardUpdater enter
 * action and builds one set that runs together: bounds changes for "topOfDiscard" and
 * "discardPile", a transform limited to the top card, a slide for player cards, the player-hand
 * transitions and a 500 ms fade used only as a timer.
 */
package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView
import com.ralviza.houseparty.utilities.bindToLifecycle

import party.stella.proto.client.Client

class DiscardPileTransition(
    val `this$0`: UnoGameFragment,
    val `$cardMeta`: UnoDiscardPileView.CardMeta,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$firstText`: String?,
    val `$secondText`: String?,
    val `$pendingAction`: (() -> Unit)?
) :
    kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = DeferredCallback(this)
        if (this.`this$0`.useRoomViewDecorator) {
            // With the decorator, a supplied pending action is run in place of completeAction, so
            // on that path completeAction is not called here.
            val pendingAction = `$pendingAction`
            if (pendingAction != null) {
                this.`this$0`.discardActionRunner.runAction(pendingAction)
            } else {
                completeAction()
            }
        } else {
            this.`this$0`.discardPileTransitionScene.value.setEnterAction(UnoBoardUpdater(this))
            val changeRegion = ChangeBounds()
            // AnticipateInterpolator with tension 3.0 pulls the top card back before it moves. The
            // discard pile's AccelerateInterpolator starts slow and speeds up.
            changeRegion.setInterpolator(AnticipateInterpolator(3.0f))
            changeRegion.setDuration(300)
            // With a 200 ms delay and 300 ms duration, both bounds changes end at 500 ms. The
            // transform ends at 200 + 250 = 450 ms.
            changeRegion.setStartDelay(200)
            changeRegion.addTarget("topOfDiscard")
            val changeRegionAfter = ChangeBounds()
            changeRegionAfter.setInterpolator(AccelerateInterpolator(3.0f))
            changeRegionAfter.setDuration(300)
            changeRegionAfter.setStartDelay(200)
            changeRegionAfter.addTarget("discardPile")
            val changePosition = ChangeTransform()
            changePosition.setStartDelay(200)
            changePosition.setDuration(250)
            changePosition.addTarget("topOfDiscard")
            // Leaves the discard pile and the children of the top discard pile view out of the
            // transform, so only the "topOfDiscard" view is rotated or scaled.
            changePosition.excludeTarget("discardPile", true)
            changePosition.excludeChildren(R.id.uno_game_fragment_top_discard_pile_view, true)
            val slideAway = Slide()
            slideAway.setDuration(250)
            slideAway.setInterpolator(DecelerateInterpolator())
            for (i in 0..500) {
                // Covers 501 names, playerCard0 through playerCard500.
                slideAway.addTarget("playerCard" + i)
            }
            // Keeps the whole transition set running for at least 500 ms
            val forceDelay = Fade()
            forceDelay.setDuration(500)
            // 500 ms matches the latest end among the other parts, 200 + 300 from the bounds
            // changes, and is longer than the 250 ms slide.
            forceDelay.addTarget(R.id.uno_force_transition_duration)
            val move = TransitionSet()
            move.addTransition(forceDelay)
            move.addTransition(this.`this$0`.createPlayerHandTransitions())
            move.addTransition(changeRegionAfter)
            move.addTransition(changePosition)
            // The order of addTransition calls does not change timing, because the set runs its
            // children together.
            move.addTransition(changeRegion)
            move.addTransition(slideAway)
            val adapter = TransitionEndAdapter(
                DiscardPileEndListener(
                    this,
                    completeAction
                )
            )
            val transition = move.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
            TransitionManager.go(this.`this$0`.discardPileTransitionScene.value, transition)
        }
    }
}
