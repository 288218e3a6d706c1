/*
 * Animator listener that either shows the target view when an animation starts or hides it with
 * GONE when the animation ends, depending on showOnStart.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public class VisibilityAnimatorListener2 extends AnimatorEndListener {

    public final boolean showOnStart;
    public final View targetView;

    public VisibilityAnimatorListener2(FacemailPlaybackFragment facemailPlaybackFragment, boolean showOnStart, View targetView) {
        this.showOnStart = showOnStart;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A showing listener leaves the view as it is at the end, and a hiding listener leaves it
        // as it is at the start.
        if (!showOnStart) {
            targetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (showOnStart) {
            targetView.setVisibility(View.VISIBLE);
        }
    }
}
