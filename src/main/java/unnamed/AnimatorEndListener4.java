/*
 * Hides the status popup when an animation ends, but only if the popup's own shouldHide check
 * still passes at that moment.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorEndListener4 extends AnimatorEndListener {
    public final UserStatusPopupView host;

    public AnimatorEndListener4(UserStatusPopupView userStatusPopupView) {
        this.host = userStatusPopupView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (host.shouldHide()) {
            host.hide();
        }
    }
}
