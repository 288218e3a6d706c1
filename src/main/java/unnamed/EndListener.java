/*
 * Adapts a SpringAnimationUtils.SpringEndListener to the dynamic-animation end callback,
 * forwarding to onSpringEnd when a listener was given.
 */
package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class EndListener implements DynamicAnimation.OnAnimationEndListener {
    public final SpringAnimationUtils.SpringEndListener listener;

    public EndListener(SpringAnimationUtils.SpringEndListener springEndListener) {
        this.listener = springEndListener;
    }

    @Override // androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        // The canceled flag, value and velocity are ignored, so a canceled spring reports
        // onSpringEnd just as a finished one does.
        SpringAnimationUtils.SpringEndListener springEndListener = this.listener;
        if (springEndListener != null) {
            springEndListener.onSpringEnd();
        }
    }
}
