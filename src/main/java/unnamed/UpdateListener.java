/*
 * Forwards each frame of a dynamic animation to a SpringEndListener through onSpringUpdate,
 * passing the animation and value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class UpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final SpringAnimationUtils.SpringEndListener listener;

    public UpdateListener(SpringAnimationUtils.SpringEndListener springEndListener) {
        this.listener = springEndListener;
    }

    @Override // androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float value, float velocity) {
        // Velocity is dropped, and with a null listener updates are ignored; the animation itself
        // is null-checked before forwarding.
        SpringAnimationUtils.SpringEndListener springEndListener = this.listener;
        if (springEndListener != null) {
            Intrinsics.checkNotNullExpressionValue(dynamicAnimation, "springAnimation");
            springEndListener.onSpringUpdate(dynamicAnimation, value);
        }
    }
}
