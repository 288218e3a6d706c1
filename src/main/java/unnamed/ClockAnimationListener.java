package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralviza.houseparty.ui.views.StreakClockConvoView;

/** When the clock has settled, the pill behind it and the time fade in and the animation is done. */
public final class ClockAnimationListener extends AnimatorListenerAdapter {
    public final StreakClockConvoView view;
    public final float compositionWidth;
    public final float compositionHeight;

    public ClockAnimationListener(StreakClockConvoView view, float compositionWidth, float compositionHeight) {
        this.view = view;
        this.compositionWidth = compositionWidth;
        this.compositionHeight = compositionHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.container.getBackground().setAlpha(255);
        view.timeText.animate().alpha(1f).setDuration(300L).start();
        view.state = StreakClockConvoView.AnimationState.DONE;
    }
}
