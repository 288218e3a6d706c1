/*
 * Animator listener that, when an animation ends, pushes the maximal reveal radius back into the
 * widget passed to it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Resets the reveal radius once the animation has ended.
 */
public class FabTransformationEndListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget animationController;

    public FabTransformationEndListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget animationController) {
        this.animationController = animationController;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = animationController.getRevealInfo();
        // Float.MAX_VALUE is the largest float, so the radius covers the widget whatever its size.
        revealInfo.radius = Float.MAX_VALUE;
        // The changed info is handed back through setRevealInfo so that the widget applies the new
        // radius.
        animationController.setRevealInfo(revealInfo);
    }
}
