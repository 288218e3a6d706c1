/*
 * Animates the alpha of a view's container background: on each frame it reads the animator's
 * current value and applies it to the container's background drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.ralviza.houseparty.ui.views.StreakClockConvoView;

public final class BackgroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final StreakClockConvoView view;

    public BackgroundAlphaListener(StreakClockConvoView streakClockConvoView) {
        this.view = streakClockConvoView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        StreakClockConvoView streakClockConvoView = this.view;
        Drawable background = streakClockConvoView.container.getBackground();
        // The animator must produce Integer values, and Drawable alpha runs from 0 to 255.
        background.setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
        streakClockConvoView.container.setBackground(background);
    }
}
