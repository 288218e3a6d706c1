package unnamed;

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
        ObjectAnimator animator = ObjectAnimator.ofFloat(view.statusIcon, "alpha", new float[]{0.0f});
        animator.setDuration(200L);
        animator.addListener(new StatusIconFadeListener(view));
        animator.start();
    }
}
