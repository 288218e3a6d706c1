/*
 * Animates a Lottie overlay from one Lottie view's place, size and frame to another's.
 * transitionBetweenViews reads both views' screen positions and passes them to animateTransition.
 * That method resets the overlay and posts a TransitionStartRunnable, which moves and scales it.
 * TransitionAnimatorListener plays the frame range and resets the overlay at the end, while
 * TransitionEndListener hides both source views during the animation and shows them again before
 * onComplete. If either view is detached, onComplete runs at once with no animation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class TransitionAnimator {
    public static final Companion Companion = new Companion(null);
    public final LottieAnimationView transitionView;

    /**
     * Positions and frames are passed on to the runnable, and listener is forwarded each animation
     * event through TransitionAnimatorListener.
     */
    public final void animateTransition(int fromWidth, int fromHeight, int fromX, int fromY, int fromFrame, int toWidth, int toHeight, int toX, int toY, int toFrame, Animator.AnimatorListener listener) {
        // The overlay still takes the new size in layout, so the runnable can
        // measure its position before showing it.
        this.transitionView.setVisibility(View.INVISIBLE);
        // The overlay starts on the source's frame so it matches what the source view showed.
        this.transitionView.setFrame(fromFrame);
        ViewGroup.LayoutParams layoutParams = this.transitionView.getLayoutParams();
        // The overlay takes the source's size; the later scale of toWidth / fromWidth brings it to
        // the target's size.
        layoutParams.height = fromHeight;
        layoutParams.width = fromWidth;
        this.transitionView.setLayoutParams(layoutParams);
        this.transitionView.post(new TransitionStartRunnable(this, fromX, fromY, fromWidth, fromHeight, toX, toWidth, toY, toHeight, fromFrame, toFrame, listener));
    }

    public final void transitionBetweenViews(LottieAnimationView fromView, LottieAnimationView toView, Function0 onComplete) {
        // A detached view has no valid screen location, so the animation is skipped and only the
        // callback runs.
        if (!fromView.isAttachedToWindow() || !toView.isAttachedToWindow()) {
            onComplete.invoke();
        } else {
            int[] fromLocation = new int[2];
            // Both locations are screen coordinates, the same space in which the runnable measures
            // the overlay.
            fromView.getLocationOnScreen(fromLocation);
            int[] toLocation = new int[2];
            toView.getLocationOnScreen(toLocation);
            this.animateTransition(fromView.getWidth(), fromView.getHeight(), fromLocation[0], fromLocation[1], fromView.getFrame(), toView.getWidth(), toView.getHeight(), toLocation[0], toLocation[1], toView.getFrame(), new TransitionEndListener(fromView, toView, onComplete));
        }

    }

    public TransitionAnimator(LottieAnimationView transitionView) {
        super();
        this.transitionView = transitionView;
        // The overlay stays hidden until a transition starts.
        transitionView.setVisibility(View.GONE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
