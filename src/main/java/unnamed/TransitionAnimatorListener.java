/*
 * Listens to the overlay's property animation and forwards every event to the caller's optional
 * listener, which the TransitionStartRunnable holds. On start it restarts the Lottie playback
 * limited to the fromFrame-to-toFrame range. On end it hides the overlay and resets its scale and
 * translation, so the next transition starts from the plain layout position.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class TransitionAnimatorListener implements Animator.AnimatorListener {
    public final TransitionStartRunnable transitionStart;

    @Override
    public void onAnimationRepeat(Animator animation) {
        Animator.AnimatorListener listener = this.transitionStart.listener;
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Animator.AnimatorListener listener = this.transitionStart.listener;
        if (listener != null) {
            listener.onAnimationCancel(animation);
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Stops any earlier playback before the frame range is changed.
        this.transitionStart.transitionAnimator.transitionView.cancelAnimation();
        TransitionStartRunnable start = this.transitionStart;
        LottieAnimationView view = start.transitionAnimator.transitionView;
        int fromFrame = start.fromFrame;
        int toFrame = start.toFrame;
        view.setFrame(fromFrame);
        // Limits playback to the span between the two views' frames, so the overlay ends on the
        // target's frame.
        view.setMinAndMaxFrame(fromFrame, toFrame);
        view.playAnimation();
        Animator.AnimatorListener listener = this.transitionStart.listener;
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The runnable sets the translation relative to the layout position and animates the
        // scale, so both must return to neutral (scale 1, offset 0) before the next use.
        this.transitionStart.transitionAnimator.transitionView.setVisibility(View.GONE);
        this.transitionStart.transitionAnimator.transitionView.setScaleX(1.0F);
        this.transitionStart.transitionAnimator.transitionView.setScaleY(1.0F);
        this.transitionStart.transitionAnimator.transitionView.setTranslationX(0.0F);
        this.transitionStart.transitionAnimator.transitionView.setTranslationY(0.0F);
        Animator.AnimatorListener listener = this.transitionStart.listener;
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }

    }

    public TransitionAnimatorListener(TransitionStartRunnable transitionStart, float scale, float deltaX, float deltaY) {
        this.transitionStart = transitionStart;
    }
}
