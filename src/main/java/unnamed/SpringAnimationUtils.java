/*
 * Builds SpringAnimation objects for a view property through the Factory reached as Companion.
 * createWithListener sets the start value and a SpringForce with the given final position,
 * stiffness and damping ratio. It also attaches an UpdateListener and an EndListener wrapping the
 * same SpringEndListener, and create does the same with no listener. The animation is returned
 * unstarted, so callers must call start.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

// Utilities for creating SpringAnimations
public final class SpringAnimationUtils {
    /**
     * Companion holds the single Factory; its constructor takes a null marker and does nothing.
     */
    public static final Factory Companion = new Factory(null);

    // Receives the updates and the end of an animation made by the factory
    public interface SpringEndListener {
        /**
         * Receives the current value on each animation frame.
         */
        void onSpringUpdate(DynamicAnimation<?> animation, float value);

        /**
         * Called when the spring ends, including when it is canceled.
         */
        void onSpringEnd();
    }

    // A factory for creating SpringAnimations
    public static final class Factory {
        public Factory(DefaultConstructorMarker constructorMarker) {
        }

        public final SpringAnimation create(View view, DynamicAnimation.ViewProperty viewProperty, float startValue, float finalPosition, float stiffness, float dampingRatio) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(viewProperty, "property");
            return createWithListener(view, viewProperty, startValue, finalPosition, stiffness, dampingRatio, null);
        }

        public final SpringAnimation createWithListener(View view, DynamicAnimation.ViewProperty viewProperty, float startValue, float finalPosition, float stiffness, float dampingRatio, SpringEndListener springEndListener) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(viewProperty, "property");
            SpringAnimation springAnimation = new SpringAnimation(view, viewProperty);
            springAnimation.setStartValue(startValue);
            SpringForce springForce = new SpringForce();
            springForce.setFinalPosition(finalPosition);
            springForce.setStiffness(stiffness);
            // A damping ratio of 1 settles without overshoot, and values below 1 bounce around
            // finalPosition.
            springForce.setDampingRatio(dampingRatio);
            springAnimation.setSpring(springForce);
            // Both listeners accept a null SpringEndListener and then do nothing, which is how
            // create gets a plain animation.
            springAnimation.addUpdateListener(new UpdateListener(springEndListener));
            springAnimation.addEndListener(new EndListener(springEndListener));
            return springAnimation;
        }
    }
}
