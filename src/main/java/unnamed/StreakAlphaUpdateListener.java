/*
 * Applies each animation frame's value as the alpha of the streak clock's time text.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralviza.houseparty.ui.views.StreakClockConvoView;

public final class StreakAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StreakClockConvoView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Integer values, such as one from
        // ValueAnimator.ofInt; float values would throw ClassCastException.
        this.view.timeText.setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    public StreakAlphaUpdateListener(StreakClockConvoView streakClockConvoView) {
        this.view = streakClockConvoView;
    }
}
