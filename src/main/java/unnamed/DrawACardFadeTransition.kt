/*
 * Fades out the no-cards pill and the draw-a-card button while the player's hand animates into the
 * draw-a-card scene. invoke records a completion callback on the fragment, then creates one
 * UnoEventQueue. That queue goes to both the scene's enter action and the end listener, so the two
 * share it. The fade and the player-hand transitions (passed 250) run together in one set, and the
 * end listener is bound to the fragment lifecycle.
 */
package unnamed

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView

import party.stella.proto.client.Client

class DrawACardFadeTransition(
    val `this$0`: UnoGameFragment,
    val `$card`: Client.UnoGame.Card,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$listener`: UnoDrawACardView.DrawClickListener
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = DrawACardCompleteCallback(this)
        val eventQueue = UnoEventQueue()
        this.`this$0`.drawACardScene.value.setEnterAction(DrawACardEnterAction(this, eventQueue))
        val fade = Fade()
        fade.setDuration(300)
        // Targets by view id. The 300 ms fade outlasts the 250 passed to the hand transitions, so
        // the set ends after about 300 ms.
        fade.addTarget(R.id.uno_game_fragment_player_no_cards_pill_button)
        fade.addTarget(R.id.uno_draw_a_card_button)
        val transitionSet = TransitionSet()
        transitionSet.addTransition(this.`this$0`.createPlayerHandTransitions(250))
        transitionSet.addTransition(fade)
        val adapter = TransitionEndAdapter(DrawACardEndListener(this, eventQueue, completeAction))
        val transitionWithEndListener = transitionSet.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
        // Entering the scene runs DrawACardEnterAction before the animation begins.
        TransitionManager.go(this.`this$0`.drawACardScene.value, transitionWithEndListener)
    }

}
