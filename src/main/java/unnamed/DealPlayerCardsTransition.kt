/*
 * Runs the card-dealing scene change for the fragment when invoked with a completion callback.
 * invoke first stores a new completion callback on the fragment. It then gives the scene an enter
 * action that holds a fresh UnoEventQueue and builds one TransitionSet of bounds, transform and
 * slide animations. Last, it hands the scene and set to TransitionManager.go. The same queue
 * instance is passed to both the enter action and the end listener, so they share state. The end
 * listener is wrapped with bindToLifecycle against the fragment lifecycle before it is attached.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView

import party.stella.proto.client.Client

class DealPlayerCardsTransition(
    val `this$0`: UnoGameFragment, val `$card`: Client.UnoGame.Card,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$otherCards`: List<Client.UnoGame.Card?>?,
    val `$completeAction`: (Any?) -> Unit,
    val `$listener`: UnoDrawACardView.DrawClickListener
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        // Set before the scene change starts, so the fragment already holds this deal's completion
        // callback while the animation runs.
        this.`this$0`.pendingCompleteAction = DealPlayerCardsCompleteCallback(this)
        val eventQueue = UnoEventQueue()
        this.`this$0`.dealPlayerCardsScene.value.setEnterAction(DealPlayerCardsEnterAction(this, eventQueue))
        // ChangeBounds gets no target, so it applies to every view in the scene that changes
        // bounds.
        val move = ChangeBounds()
        move.setInterpolator(AccelerateDecelerateInterpolator())
        move.setDuration(250)
        val positionChange = ChangeTransform()
        positionChange.setInterpolator(AccelerateDecelerateInterpolator())
        // Target every possible player card view name
        for (i in 0..500) {
            // Targets by transition name, not view id: 0..500 is inclusive, so there are 501
            // names, "playerCard0" to "playerCard500". A card view whose transition name is
            // outside that range gets no transform animation.
            positionChange.addTarget("playerCard" + i)
        }
        positionChange.setDuration(250)
        val slideTransition = Slide()
        slideTransition.setDuration(250)
        slideTransition.setInterpolator(DecelerateInterpolator())
        for (i in 0..500) {
            // The same 501 names, so the cards that enter or leave the scene slide, while the
            // cards that stay are moved by the transform and bounds changes.
            slideTransition.addTarget("playerCard" + i)
        }
        // A TransitionSet built with no ordering runs its children together, so the three 250 ms
        // animations overlap and the whole set lasts about 250 ms.
        val transition = TransitionSet()
        transition.addTransition(move)
        transition.addTransition(positionChange)
        transition.addTransition(slideTransition)
        val adapter = TransitionEndAdapter(
            DealPlayerCardsEndListener(
                this,
                eventQueue,
                completeAction
            )
        )
        val transition3 = transition.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
        // Swapping to the scene runs the enter action installed above, then animates from the old
        // layout to the new one.
        TransitionManager.go(this.`this$0`.dealPlayerCardsScene.value, transition3)
    }

}
