/*
 * Runnable that fades a UserStatusIconView's popup to transparent over 200 ms and calls
 * hidePopup() once the fade finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.ralviza.houseparty.ui.house.video.UserStatusIconView;

public final class FadeOutRunnable implements Runnable {
    public final UserStatusIconView view;

    public FadeOutRunnable(UserStatusIconView userStatusIconView) {
        this.view = userStatusIconView;
    }

    @Override
    public final void run() {
        UserStatusIconView view = this.view;
        // Fades the inline status popup out, then hides it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view.popupView, "alpha", new float[]{0.0f});
        animator.setDuration(200L);
        animator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.hidePopup();
            }
        });
        animator.start();
    }
}
