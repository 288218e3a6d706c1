package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An animator listener whose subclasses act on the animation's end (or start); the other events do
 * nothing.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    /** Run at the end when the listener is made for one action; subclasses override onAnimationEnd instead. */
    public final Function1<? super Animator, Unit> endAction;

    public AnimatorEndListener() {
        this.endAction = null;
    }

    public AnimatorEndListener(Function1<? super Animator, Unit> endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.invoke(animation);
        }
    }
}
