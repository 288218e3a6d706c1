/*
 * Moves a played card and the discard pile into place in the play-card scene. invoke records a
 * completion callback on the fragment and creates one UnoEventQueue, which is passed to both the
 * enter action and the end listener. The set runs three parts together: the player-hand
 * transitions, a transform on the card and a bounds change on the card and pile. The end listener
 * is bound to the fragment lifecycle before TransitionManager.go runs.
 */
package unnamed

import android.view.animation.DecelerateInterpolator

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView

import party.stella.proto.client.Client

class PlayCardMoveTransition(
    val `this$0`: UnoGameFragment,
    val `$card`: Client.UnoGame.Card,
    val `$topCard`: Client.UnoGame.Card,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$listener`: UnoPlayACardView.OnCardPlayedListener,
    val `$showActions`: Boolean
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = PlayCardMoveCompleteCallback(this)
        val eventQueue = UnoEventQueue()
        this.`this$0`.playCardMoveScene.value.setEnterAction(PlayCardMoveEnterAction(this, eventQueue))
        val move = ChangeBounds()
        move.setInterpolator(DecelerateInterpolator(3.0f))
        move.setDuration(300)
        // Delay 200 ms plus duration 300 ms: the bounds change ends at 500 ms.
        move.setStartDelay(200)
        move.addTarget("drewCard")
        move.addTarget("discardPile")
        val bending = ChangeTransform()
        bending.setStartDelay(200)
        // The transform ends at 200 + 250 = 450 ms, 50 ms before the bounds change. It has no
        // exclusions, so any view with the name "drewCard" and its children can be transformed.
        bending.setDuration(250)
        bending.addTarget("drewCard")
        val transition = TransitionSet()
        transition.addTransition(this.`this$0`.createPlayerHandTransitions())
        transition.addTransition(bending)
        transition.addTransition(move)
        val adapter = TransitionEndAdapter(PlayCardMoveEndListener(this, eventQueue, completeAction))
        val transition3 = transition.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
        TransitionManager.go(this.`this$0`.playCardMoveScene.value, transition3)
    }

}
