package unnamed;

import kotlin.jvm.functions.Function0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Hides both real views while the overlay flies. At the end it shows them again and runs
 * onComplete.
 */
public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView fromView;
    public final LottieAnimationView toView;
    public final Function0 onComplete;

    @Override
    public void onAnimationStart(Animator animation) {
        this.fromView.setVisibility(8);
        this.toView.setVisibility(8);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.fromView.setVisibility(0);
        this.toView.setVisibility(0);
        Function0 onComplete = this.onComplete;
        // A null onComplete is tolerated. The end still restores both views.
        if (onComplete != null) {
            onComplete.invoke();
        }

    }

    public TransitionEndListener(LottieAnimationView fromView, LottieAnimationView toView, Function0 onComplete) {
        super();
        this.fromView = fromView;
        this.toView = toView;
        this.onComplete = onComplete;
    }
}
