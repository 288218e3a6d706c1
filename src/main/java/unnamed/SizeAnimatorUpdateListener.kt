/*
 * Scales the fragment's logo view on each animation frame. Height and width become the base sizes
 * times the animated value, truncated to whole pixels. For example, a base of 200 at 0.5 gives
 * 100.
 */
package unnamed

import android.animation.ValueAnimator

class SizeAnimatorUpdateListener(
        @JvmField val owner: WordRaceInviteFragment,
        @JvmField val baseHeight: Float,
        @JvmField val baseWidth: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val animatedValue = valueAnimator.getAnimatedValue() as Float
        owner.getLogoView().getLayoutParams().height = (baseHeight * animatedValue).toInt()
        owner.getLogoView().getLayoutParams().width = (baseWidth * animatedValue).toInt()
        owner.getLogoView().requestLayout()
    }
}
