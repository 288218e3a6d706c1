/*
 * Drives a RoomLockedView through its lock animation. At the start it stops any running fade and
 * makes the color bar fully opaque. At the end it tells the house activity's room controller to
 * update, then switches the view to the progress indicator state and cancels its animators.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ralviza.houseparty.ui.house.HouseActivityLockListener;
import com.ralviza.houseparty.ui.house.RoomLockedView;

public class RoomLockedAnimatorListener extends AnimatorEndListener {

    public final RoomLockedView view;

    public RoomLockedAnimatorListener(final RoomLockedView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A listener, when one is set, must be a HouseActivityLockListener, or the cast throws.
        if (view.listener != null) {
            ((HouseActivityLockListener) view.listener).activity.roomController.update();
        }
        view.state = RoomLockedView.LockState.ProgressIndicator;
        view.lockingText.setVisibility(View.GONE);
        view.progressIndicator.setVisibility(View.VISIBLE);
        view.lockedLayout.setVisibility(View.GONE);
        view.cancelAnimators(true);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Clear any currently running fadeAnimator
        if (view.fadeAnimator != null && view.fadeAnimator.isRunning()) {
            view.fadeAnimator.cancel();
        }
        view.colorBar.setAlpha(1f);
    }
}
