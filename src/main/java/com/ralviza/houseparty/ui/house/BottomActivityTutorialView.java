/*
 * A vertical tutorial strip whose chevron bounces while the strip is shown. setBouncing(true)
 * makes the view visible and starts an endless keyframe animation on the chevron's Y translation.
 * setBouncing(false) cancels a running animation and hides the view, so visibility and the
 * animator are always toggled together.
 */
package com.ralviza.houseparty.ui.house;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

public class BottomActivityTutorialView extends LinearLayout {

    public AppCompatImageView chevronView;
    public ObjectAnimator bounceAnimator;

    public BottomActivityTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.bottom_activity_tutorial_layout, this);

        chevronView = findViewById(R.id.bottom_activity_tutorial_chevron);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setBouncing(boolean shouldBounce) {
        if (shouldBounce) {
            // Acts only when the view is hidden and no animator is running, so calling it again
            // while visible does not stack a second animator.
            if (getVisibility() != View.VISIBLE && (bounceAnimator == null || !bounceAnimator.isRunning())) {
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                }

                // Over each 2000 ms cycle the chevron rises to -10 px at 30% of the cycle, which
                // is 600 ms before the interpolator, and returns to 0 by the end. The
                // DecelerateInterpolator eases the cycle's progress before the keyframes map it to
                // a translation.
                Keyframe translationYKeyFrameStart = Keyframe.ofFloat(0, 0);
                Keyframe translationYKeyFrameMiddle = Keyframe.ofFloat(0.30f, -10);
                Keyframe translationYKeyFrameEnd = Keyframe.ofFloat(1.0f, 0);
                PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, translationYKeyFrameStart, translationYKeyFrameMiddle, translationYKeyFrameEnd);

                bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(chevronView, translationYHolder);
                bounceAnimator.setInterpolator(new DecelerateInterpolator());
                bounceAnimator.setDuration(2000);
                // Repeats until setBouncing(false) cancels it, since nothing else here stops it.
                bounceAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                bounceAnimator.start();
            }
        } else if (!shouldBounce) {
            // The infinite animator is cancelled before the view is hidden. If the view is already
            // hidden, nothing changes.
            if (getVisibility() == View.VISIBLE) {
                if (bounceAnimator != null && bounceAnimator.isRunning()) {
                    bounceAnimator.cancel();
                }

                setVisibility(View.GONE);
            }
        }
    }
}
