/*
 * Resizes an ImageView on every animation frame, scaling its height, width and vertical margins by
 * fixed ratios of the animated float value.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class SizeAnimationListener(
        val holder: SizeAnimationTarget,
        val heightRatio: Float,
        val widthRatio: Float,
        val marginRatio: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Requires a Float-valued animator; any other value type throws ClassCastException.
        val value = animator.animatedValue as Float
        val view: ImageView = SizeAnimationTarget.targetView(holder)
        // Only constraint layout params are resized; any other kind is left as it is
        val lp = SizeAnimationTarget.targetView(holder).layoutParams as? ConstraintLayout.LayoutParams
        lp?.apply {
            // Example: an animated value of 200 with heightRatio 0.5 gives a height of 100; toInt
            // truncates fractions.
            height = (value * heightRatio).toInt()
            width = (value * widthRatio).toInt()
            topMargin = (value * marginRatio).toInt()
            bottomMargin = (value * marginRatio).toInt()
        }
        if (lp != null) view.layoutParams = lp
        // Requested on every frame, even when no params were changed.
        SizeAnimationTarget.targetView(holder).requestLayout()
    }
}
