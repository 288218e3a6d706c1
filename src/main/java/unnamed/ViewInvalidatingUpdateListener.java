/*
 * Redraws one view on every animation frame by invalidating it in each update callback. The
 * behavior passed to the constructor is not stored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class ViewInvalidatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewInvalidatingUpdateListener(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.invalidate();
    }
}
