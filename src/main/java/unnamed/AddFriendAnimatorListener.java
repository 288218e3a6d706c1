/*
 * Animation end listener that takes an add-friend view but keeps nothing and does nothing when the
 * animation ends.
 */
package unnamed;

import android.animation.Animator;

import com.ralviza.houseparty.ui.house.video.AddFriendView;

public class AddFriendAnimatorListener extends AnimatorEndListener {
    public AddFriendAnimatorListener(AddFriendView addFriendView) {
    }

    @Override // unnamed.AnimatorEndListener
    public void onAnimationEnd(Animator animator) {
    }
}
