package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ralviza.houseparty.ui.games.magiceightball.MagicEightBallView

/** The Magic 8 Ball screen's animation steps, each run when the one before it ends. */

/** Ends the asker's slide-in. */
class SlideInEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}

/** After the asker's reshake frames the ball is rewound for the next question. */
class ReshakeAnimationListener(private val view: MagicEightBallView, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.ballAnimationView.removeAnimatorListener(this)
        view.refresh()
        onEnd()
    }
}

/** After the asker's reveal frames the answer is shown on the ball. */
class AnswerRevealAnimationListener(
    private val view: MagicEightBallView,
    private val answer: String,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.ballAnimationView.removeAnimatorListener(this)
        MagicEightBallRevealAction(view, answer, onEnd).invoke()
    }
}

/** After the ball grew back to the asker's size it is rewound and shown. */
class TransitionEndAction(private val view: MagicEightBallView, private val onEnd: () -> Unit) : () -> Unit {
    override fun invoke() {
        view.refresh()
        onEnd()
    }
}

/**
 * Once laid out, the revealed ball flies into the new asker's badge; the viewer's ball then stays
 * hidden at the viewer's size until the next reveal.
 */
class DecorationTransitionRunnable(
    private val view: MagicEightBallView,
    private val animator: TransitionAnimator,
    private val decorationIconView: LottieAnimationView
) : Runnable {
    override fun run() {
        animator.transitionBetweenViews(view.ballAnimationView, decorationIconView) {
            view.resetAnimation()
            view.setRole(MagicEightBallView.AnswerRole.VIEWER)
            view.visibility = View.INVISIBLE
            Unit
        }
    }
}
