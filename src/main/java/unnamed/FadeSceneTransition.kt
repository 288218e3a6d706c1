/*
 * Cross-fades the fragment into its game-over scene over 400 ms, after setting the fragment's
 * completion callback and an enter action built from this instance. The fade has no targets, so it
 * covers every view that appears or disappears in the scene change.
 */
package unnamed

import androidx.transition.Fade
import androidx.transition.TransitionManager

class FadeSceneTransition(val `this$0`: UnoGameFragment, val `$gameOverState`: GameOverState) :
    kotlin.jvm.internal.Lambda<Unit>(1), Function1<Function0<Unit>, Unit> {
    override fun invoke(completeAction: () -> Unit) {
        `this$0`.pendingCompleteAction = FadeCompleteCallback(this)
        `this$0`.gameOverScene.value.setEnterAction(UnoGameOverRunnable(this))
        val transition = Fade()
        transition.setDuration(400.toLong())
        // FadeEndListener gets only completeAction, not this instance.
        val adapter = TransitionEndAdapter(FadeEndListener(completeAction))
        val transition2 = transition.addListener(bindToLifecycle(adapter, `this$0`.getLifecycle()))
        TransitionManager.go(`this$0`.gameOverScene.value, transition2)
    }

}
