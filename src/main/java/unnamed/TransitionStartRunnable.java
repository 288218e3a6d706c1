/*
 * Runs after the overlay has been laid out at the source size. It shows the overlay, moves it onto
 * the source's screen position, then animates a scale and a translation that carry its center onto
 * the target's center. The duration comes from the frame span, and TransitionAnimatorListener is
 * attached to play the frames and clean up.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class TransitionStartRunnable implements Runnable {
    public final TransitionAnimator transitionAnimator;

    public final int startX;

    public final int startY;

    public final int fromWidth;

    public final int fromHeight;

    public final int toX;

    public final int toWidth;

    public final int toY;

    public final int toHeight;

    public final int fromFrame;

    public final int toFrame;

    /**
     * Optional caller listener; may be null.
     */
    public final Animator.AnimatorListener listener;

    @Override
    public final void run() {
        this.transitionAnimator.transitionView.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        this.transitionAnimator.transitionView.getLocationOnScreen(location);
        // The offset is the wanted screen point minus where layout placed the view; for example,
        // startX 300 with the view laid out at x 100 gives a translation of 200.
        this.transitionAnimator.transitionView.setTranslationX((float) this.startX - location[0]);
        this.transitionAnimator.transitionView.setTranslationY((float) this.startY - location[1]);
        // Width / 2 is integer division, so startX 100 with fromWidth 51 gives a center of 125.
        float fromCenterX = (float) this.startX + this.fromWidth / 2;
        float fromCenterY = (float) this.startY + this.fromHeight / 2;
        float toCenterX = (float) this.toX + this.toWidth / 2;
        float toCenterY = (float) this.toY + this.toHeight / 2;
        float deltaX = toCenterX - fromCenterX;
        float deltaY = toCenterY - fromCenterY;
        // Only widths set the scale, and height follows the same factor; for example, 200 / 100
        // gives 2. The default pivot is the view's center, so scaling keeps the center where the
        // translation puts it.
        float scale = (float) this.toWidth / this.fromWidth;
        ViewPropertyAnimator animator = this.transitionAnimator.transitionView.animate();
        animator.scaleX(scale);
        animator.scaleY(scale);
        // Adds the center-to-center distance to the offset set above, ending on the target's
        // center.
        animator.translationXBy(deltaX);
        animator.translationYBy(deltaY);
        // frame span played at 60 frames per second
        animator.setDuration((long) (Math.abs(this.toFrame - this.fromFrame) / 60.0F * 1000));
        animator.setListener(new TransitionAnimatorListener(this, scale, deltaX, deltaY));
    }

    public TransitionStartRunnable(TransitionAnimator transitionAnimator, int startX, int startY, int fromWidth, int fromHeight, int toX, int toWidth, int toY, int toHeight, int fromFrame, int toFrame, Animator.AnimatorListener listener) {
        this.transitionAnimator = transitionAnimator;
        this.startX = startX;
        this.startY = startY;
        this.fromWidth = fromWidth;
        this.fromHeight = fromHeight;
        this.toX = toX;
        this.toWidth = toWidth;
        this.toY = toY;
        this.toHeight = toHeight;
        this.fromFrame = fromFrame;
        this.toFrame = toFrame;
        this.listener = listener;
    }
}
