/*
 * Chains the streak clock's second animation stage to the end of its first: on end it calls the
 * view's static animateIn with the composition size captured when this listener was made.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralviza.houseparty.ui.views.StreakClockConvoView;

/** When the clock's entrance ends, its settling animation starts. */
public final class ClockAnimationEndListener extends AnimatorListenerAdapter {
    public final StreakClockConvoView view;
    /**
     * Kept from construction so the follow-up stage uses the same size as the entrance.
     */
    public final float compositionWidth;
    public final float compositionHeight;

    public ClockAnimationEndListener(StreakClockConvoView view, float compositionWidth, float compositionHeight) {
        this.view = view;
        this.compositionWidth = compositionWidth;
        this.compositionHeight = compositionHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StreakClockConvoView.animateIn(view, compositionWidth, compositionHeight);
    }
}
