/*
 * Animates a drawn card and the discard pile into their new bounds in the draw-card scene. invoke
 * stores a completion callback on the fragment, then creates one UnoEventQueue shared by the
 * scene's enter action and the end listener. The set runs three parts together: a delayed bounds
 * change, the fragment's player-hand transitions and a delayed transform. The end listener is
 * wrapped with bindToLifecycle before TransitionManager.go swaps the scene.
 */
package unnamed

import android.view.animation.DecelerateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.herzick.houseparty.R

import party.stella.proto.client.Client

class DrawCardBoundsTransition(
    val `this$0`: UnoGameFragment,
    val `$card`: Client.UnoGame.Card,
    val `$topCard`: Client.UnoGame.Card,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$completeAction`: () -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = DrawCardBoundsCompleteCallback(this)
        val eventQueue :UnoEventQueue = UnoEventQueue()
        this.`this$0`.drawCardBoundsScene.value.setEnterAction(DrawCardBoundsEnterAction(this, eventQueue))
        val move = ChangeBounds()
        move.setInterpolator(DecelerateInterpolator(3.0f))
        move.setDuration(300)
        // Both delayed parts start at 200 ms and last 300 ms, so the drawn card and pile settle at
        // 500 ms.
        move.setStartDelay(200)
        move.addTarget("drewCard")
        // "drewCard" and "discardPile" are transition names, not view ids.
        move.addTarget("discardPile")
        val bending = ChangeTransform()
        bending.setStartDelay(200)
        bending.setDuration(300)
        bending.addTarget("drewCard")
        // Keeps the discard pile and the children of the top discard pile view out of the
        // transform, so only the drawn card is rotated or scaled.
        bending.excludeTarget("discardPile", true)
        bending.excludeChildren(R.id.uno_game_fragment_top_discard_pile_view, true)
        val transition = TransitionSet()
        transition.addTransition(move)
        transition.addTransition(this.`this$0`.createPlayerHandTransitions())
        transition.addTransition(bending)
        val adapter = TransitionEndAdapter(DrawCardBoundsEndListener(this, eventQueue, completeAction))
        val transition3 = transition.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
        TransitionManager.go(this.`this$0`.drawCardBoundsScene.value, transition3)
    }

}
