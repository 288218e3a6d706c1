/*
 * On each animation frame, applies the animator's current value to the room-locked view as both
 * its progress and its alpha, so the view fades in or out in step with its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralviza.houseparty.ui.house.RoomLockedView;

public final class RoomLockedAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final RoomLockedView roomLockedView;

    public RoomLockedAnimatorListener2(RoomLockedView roomLockedView) {
        this.roomLockedView = roomLockedView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RoomLockedView roomLockedView = this.roomLockedView;
        // The animated value is cast to Float, so the animator must produce floats or this throws
        // ClassCastException.
        roomLockedView.setProgress((Float) valueAnimator.getAnimatedValue());
        roomLockedView.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
