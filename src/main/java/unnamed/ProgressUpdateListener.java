package unnamed;

import android.animation.ValueAnimator;

import com.ralviza.houseparty.ui.house.RoomLockedView;

/**
 * Applies each animated lock progress value to the view.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoomLockedView view;

    public ProgressUpdateListener(RoomLockedView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setProgress((Float) animation.getAnimatedValue());
    }
}
