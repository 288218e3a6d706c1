package unnamed;

import android.animation.Animator;

/**
 * When the slide-out ends, resets (hides) the add-friend view first, then updates the video view's
 * layout.
 */
public class AnimatorEndListener2 extends AnimatorEndListener {
    public final UserVideoView2 owner;

    public AnimatorEndListener2(UserVideoView2 userVideoView) {
        this.owner = userVideoView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.viewHolder.addFriend.reset();
        this.owner.updateLayoutParams();
    }
}
