package unnamed;

import android.animation.ObjectAnimator;

public final class AlphaFadeRunnable implements Runnable {
    public final StreakView host;

    @Override
    public final void run() {
        StreakView streakView = this.host;
        // Fades the streak's fade view from opaque to transparent over 200 ms; the listener reacts
        // when it ends.
        ObjectAnimator duration = ObjectAnimator.ofFloat(streakView.fadeView, "alpha", 1.0f, 0.0f).setDuration(200L);
        duration.addListener(new FadeOutListener(streakView));
        duration.start();
    }

    public AlphaFadeRunnable(StreakView streakView) {
        this.host = streakView;
    }
}
