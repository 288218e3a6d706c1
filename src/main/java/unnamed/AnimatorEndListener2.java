package unnamed;

import android.animation.Animator;

/**
 * When the animation ends, tells the view holder's callback first, then updates the video view's
 * layout.
 */
public class AnimatorEndListener2 extends AnimatorEndListener {
    public final UserVideoView2 owner;

    public AnimatorEndListener2(UserVideoView2 userVideoView) {
        this.owner = userVideoView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.viewHolder.animationCallback.onAnimationDone();
        this.owner.updateLayoutParams();
    }
}
