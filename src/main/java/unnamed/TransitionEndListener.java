/*
 * Hides the source and target Lottie views while the overlay animation runs, then shows both again
 * and calls the optional completion callback when it ends.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView fromView;
    public final LottieAnimationView toView;
    public final Function0 onComplete;

    @Override
    public void onAnimationStart(Animator animation) {
        // With both originals gone, only the moving overlay is seen.
        this.fromView.setVisibility(View.GONE);
        this.toView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.fromView.setVisibility(View.VISIBLE);
        this.toView.setVisibility(View.VISIBLE);
        // onComplete may be null here, in which case only visibility is restored.
        Function0 onComplete = this.onComplete;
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
