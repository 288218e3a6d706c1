/*
 * Shows a drawable as the circular reveal overlay only while an animation runs: the start callback
 * sets it on the reveal widget and the end callback clears it to null. Only start and end are
 * overridden, so other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class FabRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget self;
    public final Drawable drawable;

    public FabRevealAnimatorListener(FabTransformationBehavior owner, CircularRevealWidget self, Drawable drawable) {
        this.self = self;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.self.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.self.setCircularRevealOverlayDrawable(this.drawable);
    }
}
