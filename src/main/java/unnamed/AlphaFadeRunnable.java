package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AlphaFadeRunnable implements Runnable {
    public final StreakView host;

    @Override
    public final void run() {
        StreakView streakView = this.host;
        // Fades the timestamp from opaque to transparent over 200 ms, then hides it so the next tap
        // can show it again.
        ObjectAnimator duration = ObjectAnimator.ofFloat(streakView.timestampTextView, "alpha", 1.0f, 0.0f).setDuration(200L);
        duration.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                streakView.timestampTextView.setVisibility(View.INVISIBLE);
            }
        });
        duration.start();
    }

    public AlphaFadeRunnable(StreakView streakView) {
        this.host = streakView;
    }
}
