/*
 * Animator listener that calls a stored no-argument Kotlin function when the animation ends; with
 * a null function the end event is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.animation.Animator;

public final class AnimatorEndListener3 extends AnimatorEndListener {
    public final Function0 endAction;

    public AnimatorEndListener3(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        Function0 action = this.endAction;
        if(action != null) {
            action.invoke();
        }
    }
}
