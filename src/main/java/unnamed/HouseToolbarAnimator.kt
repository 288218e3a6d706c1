/*
 * Slides a toolbar container off screen and tracks the toolbar's animation state so that
 * visibility checks ignore a toolbar that is already leaving. setLandscape stores the orientation
 * that animateOut later reads to pick the slide direction, and passes it on to the hosted picker
 * view. Each exit animation gets a HideAnimationListener bound to this animator.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.herzick.houseparty.R

class HouseToolbarAnimator(@JvmField val houseActivityDelegate: HouseActivityDelegate, @JvmField val toolbarContainer: FrameLayout) {

    @JvmField var isLandscape: Boolean = false
    @JvmField var visibilityState = RoomFeature.UNKNOWN
    @JvmField var animationState: ToolbarState = ToolbarState.NOT_SHOWING
    @JvmField var toolbarHost: ReactionPickerView? = null

    fun setLandscape(landscape: Boolean) {
        isLandscape = landscape
        // Only the first child is updated, and it must be the ReactionPickerView or the cast
        // throws.
        if (toolbarContainer.childCount > 0) {
            val host = toolbarContainer.getChildAt(0)
            (host as ReactionPickerView).applyOrientation(landscape)
        }
    }

    fun animateOut() {
        // In landscape the toolbar slides out to the right; in portrait it slides down.
        val animation = if (isLandscape) {
            AnimationUtils.loadAnimation(toolbarContainer.context, R.anim.slide_right_out)
        } else {
            AnimationUtils.loadAnimation(toolbarContainer.context, R.anim.slide_to_bottom)
        }
        animation.duration = 300L
        // Set before the animation starts, so isToolbarVisible reports false for the whole 300 ms
        // slide even while the container is still VISIBLE.
        animationState = ToolbarState.ANIMATING_OUT
        animation.setAnimationListener(HideAnimationListener(this))
        toolbarContainer.startAnimation(animation)
    }

    val isToolbarVisible: Boolean
        get() = toolbarContainer.visibility == View.VISIBLE && animationState != ToolbarState.ANIMATING_OUT

    enum class ToolbarState {
        SHOWING, ANIMATING_IN, ANIMATING_OUT, NOT_SHOWING
    }

    companion object
}
