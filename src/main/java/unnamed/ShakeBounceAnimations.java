/*
 * Builds a rotation wobble and a pulse for an ImageView; the pulse scales the view up, runs the
 * wobble alongside, then scales it back. Pivots are fractions of the view's size, turned into
 * pixels when the animator is built.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class ShakeBounceAnimations {
    /**
     * Fractions of width and height, so (.7, 1) puts the pivot on the bottom edge, 70% of the way
     * across.
     */
    public static final PointF shakePivot = new PointF(.7f, 1f);
    public static final PointF bouncePivot = new PointF(.55f, .65f);

    public static ObjectAnimator shakeAnimator(final ImageView view, final PointF pivot) {
        // A view not laid out yet reports 0 size, so it is measured with no constraint and its
        // measured size is used instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Example: a measured size of 100 by 80 with shakePivot gives a pivot of (70, 80).
            view.setPivotX(pivot.x * view.getMeasuredWidth());
            view.setPivotY(pivot.y * view.getMeasuredHeight());
        } else {
            view.setPivotX(pivot.x * view.getWidth());
            view.setPivotY(pivot.y * view.getHeight());
        }

        // Values are rotation degrees at fractions of the 1100 ms run: 6, then -11, then
        // alternating ±17, easing through -6 back to 0.
        Keyframe kf0 = Keyframe.ofFloat(0, 0);
        Keyframe kf1 = Keyframe.ofFloat(.2f, 6);
        Keyframe kf2 = Keyframe.ofFloat(.3f, -11);
        Keyframe kf3 = Keyframe.ofFloat(.4f, 17);
        Keyframe kf4 = Keyframe.ofFloat(.5f, -17);
        Keyframe kf5 = Keyframe.ofFloat(.6f, 17);
        Keyframe kf6 = Keyframe.ofFloat(.7f, -17);
        Keyframe kf7 = Keyframe.ofFloat(.8f, 17);
        Keyframe kf8 = Keyframe.ofFloat(.9f, -6);
        Keyframe kf9 = Keyframe.ofFloat(1f, 0);
        PropertyValuesHolder propertyValues =
                PropertyValuesHolder.ofKeyframe(View.ROTATION, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9);
        ObjectAnimator bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValues);
        bounceAnimator.setDuration(1100);
        // Linear timing keeps keyframe fractions at their real times, so fraction .4 lands at 440
        // ms.
        bounceAnimator.setInterpolator(new LinearInterpolator());
        return bounceAnimator;
    }
  
    public static AnimatorSet pulse(ImageView view) {
        return buildPulseSet(view, 1.4f);
    }

    public static AnimatorSet buildPulseSet(final ImageView view, Float scaleUp) {
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        final AnimatorSet pulseSet = new AnimatorSet();

        // A single target value animates from the view's current scale, so a view that is already
        // scaled starts from there.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", scaleUp);
        scaleUpX.setDuration(350);
        scaleUpX.setInterpolator(decelerateInterpolator);

        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", scaleUp);
        scaleUpY.setDuration(350);
        scaleUpY.setInterpolator(decelerateInterpolator);

        final ObjectAnimator bounceAnimator = shakeAnimator(view, shakePivot);

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1f);
        scaleDownX.setDuration(300);
        scaleDownX.setInterpolator(decelerateInterpolator);
        // Scale-down starts at 1300 ms, 200 ms after the 1100 ms wobble ends, so the whole set
        // lasts 1600 ms.
        scaleDownX.setStartDelay(1300);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1f);
        scaleDownY.setDuration(300);
        scaleDownY.setInterpolator(decelerateInterpolator);
        scaleDownY.setStartDelay(1300);

        pulseSet.playTogether(scaleUpX, scaleUpY, bounceAnimator, scaleDownX, scaleDownY);

        return pulseSet;
    }
}
