/*
 * Animates the top discard card and the discard pile into the top-of-discard scene. invoke first
 * records a completion callback on the fragment and sets UnoViewSetupRunnable as the enter action.
 * The new UnoEventQueue reaches only the end listener here, not the enter action. One set runs the
 * player-hand transitions, two delayed bounds changes and a delayed transform together. Its end
 * listener is bound to the fragment lifecycle before TransitionManager.go runs.
 */
package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import party.stella.proto.client.Client

class TopOfDiscardTransition(
    val `this$0`: UnoGameFragment,
    val `$card`: Client.UnoGame.Card,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$completeAction`: (Any?) -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = TopOfDiscardCompleteCallback(this)
        val eventQueue : UnoEventQueue = UnoEventQueue()
        this.`this$0`.topOfDiscardScene.value.setEnterAction(UnoViewSetupRunnable(this))
        val changeRegion = ChangeBounds()
        // With tension 3.0 the top card pulls back before moving, while the pile's accelerate
        // interpolator starts slow. Both start at 200 ms and end at 500 ms.
        changeRegion.setInterpolator(AnticipateInterpolator(3.0f))
        changeRegion.setDuration(300)
        changeRegion.setStartDelay(200)
        changeRegion.addTarget("topOfDiscard")
        val changeRegionFastSlow = ChangeBounds()
        changeRegionFastSlow.setInterpolator(AccelerateInterpolator(3.0f))
        changeRegionFastSlow.setDuration(300)
        changeRegionFastSlow.setStartDelay(200)
        changeRegionFastSlow.addTarget("discardPile")
        val changePosition = ChangeTransform()
        changePosition.setStartDelay(200)
        changePosition.setDuration(250)
        // No exclusions here, so the transform can also reach children of the "topOfDiscard" view.
        // It ends at 200 + 250 = 450 ms.
        changePosition.addTarget("topOfDiscard")
        val move = TransitionSet()
        move.addTransition(this.`this$0`.createPlayerHandTransitions())
        move.addTransition(changeRegionFastSlow)
        move.addTransition(changePosition)
        move.addTransition(changeRegion)
        val adapter = TransitionEndAdapter(
            TopOfDiscardEndListener(
                this,
                completeAction,
                eventQueue
            )
        )
        // addListener returns the same set, now with the lifecycle-bound end listener.
        val transition = move.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
        TransitionManager.go(this.`this$0`.topOfDiscardScene.value, transition)
    }

}
