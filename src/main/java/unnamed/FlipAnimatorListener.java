package unnamed;

import android.animation.Animator;

import com.ralviza.houseparty.ui.house.on_screen_controls.FlipCameraAnimationButton;

/**
 * Ends a flip of the flip-camera button: the image turns back to its resting angle, and a flip that
 * was requested while this one ran starts now.
 */
public final class FlipAnimatorListener extends AnimatorEndListener {
    public final FlipCameraAnimationButton button;

    public FlipAnimatorListener(FlipCameraAnimationButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.button.imageButton.setRotation(0.0f);
        if (this.button.pendingFlip) {
            this.button.pendingFlip = false;
            this.button.flipAnimator.start();
        }
    }
}
