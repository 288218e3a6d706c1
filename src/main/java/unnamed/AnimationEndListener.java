/*
 * Sets the owning HouseToolbarAnimator's animation state to SHOWING when the animation it listens
 * to finishes.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener extends AnimationListenerAdapter {
    public final /* synthetic */ HouseToolbarAnimator owner;

    public AnimationEndListener(HouseToolbarAnimator houseToolbarAnimator) {
        this.owner = houseToolbarAnimator;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Only the end callback is overridden; start and repeat events change nothing here.
        this.owner.animationState = HouseToolbarAnimator.ToolbarState.SHOWING;
    }
}
