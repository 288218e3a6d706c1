/*
 * Scales the WordRaceInviteFragment's logo view by the animator's current value on every frame.
 */
package unnamed

import android.animation.ValueAnimator

internal class ViewResizeAnimatorListener(private val view: WordRaceInviteFragment, private val baseHeight: Float, private val baseWidth: Float) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animated value must be a Float or the cast throws. For example, 0.5 with a
        // baseHeight of 200 gives a height of 100 px.
        val value = valueAnimator.animatedValue as Float
        WordRaceInviteFragment.getLogoView(view).layoutParams.height = (value * baseHeight).toInt()
        WordRaceInviteFragment.getLogoView(view).layoutParams.width = (value * baseWidth).toInt()
        WordRaceInviteFragment.getLogoView(view).requestLayout()
    }
}
