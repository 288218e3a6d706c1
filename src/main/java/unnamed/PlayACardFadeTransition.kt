/*
 * Fades out the dimmed background, the play-a-card view and the move annotation while the fragment
 * enters its play-a-card scene. invoke records a completion callback on the fragment and sets an
 * enter action built from this instance. It then attaches a lifecycle-bound end listener that gets
 * only completeAction, and swaps the scene.
 */
package unnamed

import android.view.animation.DecelerateInterpolator

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView
import com.ralviza.houseparty.utilities.bindToLifecycle

import party.stella.proto.client.Client

class PlayACardFadeTransition(
    val `this$0`: UnoGameFragment,
    val `$cards`: List<Client.UnoGame.Card?>,
    val `$listener`: UnoPlayACardView.OnCardPlayedListener
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        this.`this$0`.pendingCompleteAction = PlayACardCompleteCallback(this)
        this.`this$0`.playACardScene.value.setEnterAction(PlayACardEnterAction(this))
        val fadeOutTransition = Fade()
        fadeOutTransition.setDuration(500)
        // The 500 ms decelerating fade makes the views vanish quickly at first and then taper off.
        fadeOutTransition.setInterpolator(DecelerateInterpolator())
        // Only these three view ids fade. Other views that change switch to the new layout with no
        // animation.
        fadeOutTransition.addTarget(R.id.uno_game_fragment_dim_background_view)
        fadeOutTransition.addTarget(R.id.uno_game_fragment_play_a_card_view)
        fadeOutTransition.addTarget(R.id.uno_game_fragment_player_move_annotation_view)
        val adapter = TransitionEndAdapter(PlayACardEndListener(completeAction))
        val transitionWithEndListener = fadeOutTransition.addListener(bindToLifecycle(adapter, this.`this$0`.lifecycle))
        TransitionManager.go(this.`this$0`.playACardScene.value, transitionWithEndListener)
    }

}
