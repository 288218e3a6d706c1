package unnamed;

import android.animation.Animator;

/**
 * A null endAction is allowed, and then the animation end does nothing.
 */
public final class AnimatorEndListener3 extends AnimatorEndListener {
    public final Thunk endAction;

    public AnimatorEndListener3(Thunk endAction) {
        this.endAction = endAction;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        Thunk action = this.endAction;
        if(action != null) {
            action.invoke();
        }
    }
}
