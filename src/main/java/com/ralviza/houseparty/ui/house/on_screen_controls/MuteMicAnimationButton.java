/*
 * Mute control that shows the microphone state as a Lottie animation, with progress 1 for muted
 * and 0 for unmuted. animateState plays toward the new state at 2x speed in the matching
 * direction. The end listener then snaps to the stored muted value, and setState or detaching from
 * the window cut a running animation to its final frame.
 */
package com.ralviza.houseparty.ui.house.on_screen_controls;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;

import unnamed.AnimatorEndListener;
import unnamed.OnScreenControlButton;

public class MuteMicAnimationButton extends OnScreenControlButton {
    /**
     * Re-applies the stored muted value so that the animation settles on the exact end frame.
     */
    public final Animator.AnimatorListener animationEndListener = new AnimatorEndListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            MuteMicAnimationButton.this.setStateImmediately(MuteMicAnimationButton.this.muted);
        }
    };
    public boolean muted;
    public LottieAnimationView lottieView;

    public MuteMicAnimationButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.mute_mic_animation_button, this, true);
        this.lottieView = (LottieAnimationView) findViewById(R.id.mute_mic_animation_lottie_animation);
        this.lottieView.addAnimatorListener(this.animationEndListener);
        this.lottieView.setSpeed(2.0f);
    }

    @Override
    public void setState(boolean newState) {
        // Skips only when an animation is already running toward newState; otherwise it cancels
        // any animation and snaps to newState.
        if (!this.lottieView.isAnimating() || this.muted != newState) {
            if (this.lottieView.isAnimating()) {
                this.lottieView.cancelAnimation();
            }
            setStateImmediately(newState);
        }
    }

    @Override
    public void setStateImmediately(boolean newState) {
        if (newState) {
            this.muted = true;
            this.lottieView.setProgress(1.0f);
            return;
        }
        this.muted = false;
        this.lottieView.setProgress(0.0f);
    }

    @Override
    public void animateState(boolean newState) {
        // A repeat request snaps to the requested state. Otherwise the change is animated in
        // either direction.
        if (this.muted == newState) {
            setStateImmediately(newState);
            return;
        }
        if (this.lottieView.isAnimating()) {
            this.lottieView.cancelAnimation();
        }
        this.muted = newState;
        // The speed keeps its magnitude and its sign picks the direction, so unmuting plays
        // backwards from progress 1 to 0.
        float abs = Math.abs(this.lottieView.getSpeed());
        if (newState) {
            this.lottieView.setProgress(0.0f);
            this.lottieView.setSpeed(abs);
            this.lottieView.playAnimation();
        } else {
            this.lottieView.setProgress(1.0f);
            this.lottieView.setSpeed(-abs);
            this.lottieView.playAnimation();
        }
        this.muted = newState;
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.lottieView.isAnimating()) {
            // The target frame is set before cancelling, so a detached view is left showing its
            // final state.
            this.lottieView.setProgress(this.muted ? 1.0f : 0.0f);
            this.lottieView.cancelAnimation();
        }
        super.onDetachedFromWindow();
    }
}
