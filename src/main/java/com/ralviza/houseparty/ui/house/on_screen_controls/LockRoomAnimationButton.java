/*
 * Lock-room control that plays a Lottie animation between unlocked (progress 0) and locked
 * (progress 1). After a lock animation ends, it spins a spinner for as long as transitioning stays
 * true. setState confirms a change by clearing transitioning, which lets the next spinner end snap
 * to the final state. setStateImmediately stops both animations and sets the progress directly.
 */
package com.ralviza.houseparty.ui.house.on_screen_controls;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;

import unnamed.AnimatorEndListener;
import unnamed.OnScreenControlButton;

public class LockRoomAnimationButton extends OnScreenControlButton {
    public AnimatorSet spinnerAnimator;
    public View spinnerView;
    public LottieAnimationView lottieView;
    public boolean locked;
    public boolean transitioning = false;
    public final Animator.AnimatorListener lottieEndListener = new AnimatorEndListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            // Only an unconfirmed lock moves on to the spinner; an unlock, or a lock already
            // confirmed by setState, snaps to the final frame.
            if (LockRoomAnimationButton.this.locked && LockRoomAnimationButton.this.transitioning) {
                LockRoomAnimationButton.this.spinnerView.setVisibility(View.VISIBLE);
                LockRoomAnimationButton.this.spinnerAnimator.start();
                return;
            }
            LockRoomAnimationButton.this.setStateImmediately(LockRoomAnimationButton.this.locked);
        }
    };
    public final AnimatorEndListener spinnerEndListener = new AnimatorEndListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            if (LockRoomAnimationButton.this.locked && LockRoomAnimationButton.this.transitioning) {
                LockRoomAnimationButton.this.spinnerAnimator.start();
            } else if (LockRoomAnimationButton.this.spinnerView.getVisibility() == View.VISIBLE) {
                LockRoomAnimationButton.this.setStateImmediately(LockRoomAnimationButton.this.locked);
            }
        }
    };

    /**
     * There are three cases. A transition under way toward newState is only confirmed, by clearing
     * transitioning, and the animations are left to finish. If the Lottie is already playing
     * toward newState without a pending transition, nothing changes. Otherwise any animation is
     * cancelled and the state is applied at once.
     */
    @Override
    public void setState(boolean newState) {
        if (!this.transitioning || this.locked != newState) {
            if (!this.lottieView.isAnimating() || this.locked != newState) {
                if (this.lottieView.isAnimating()) {
                    this.lottieView.cancelAnimation();
                }
                setStateImmediately(newState);
                return;
            }
            return;
        }
        this.transitioning = false;
    }

    public LockRoomAnimationButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.lock_room_animation_button, this, true);
        this.lottieView = (LottieAnimationView) findViewById(R.id.lock_room_animation_lottie_animation);
        this.lottieView.addAnimatorListener(this.lottieEndListener);
        this.lottieView.setSpeed(4.0f);
        this.spinnerView = findViewById(R.id.lock_room_animation_spinner);
        this.spinnerAnimator = new AnimatorSet();
        AnimatorSet animatorSet = this.spinnerAnimator;
        animatorSet.setDuration(600L);
        animatorSet.setInterpolator(new LinearInterpolator());
        this.spinnerAnimator.addListener(this.spinnerEndListener);
        this.spinnerAnimator.play(ObjectAnimator.ofFloat(this.spinnerView, "rotation", 360.0f));
    }

    @Override
    public void setStateImmediately(boolean newState) {
        this.locked = newState;
        this.transitioning = false;
        if (this.spinnerAnimator.isRunning()) {
            // The listener is detached during cancel so that the end callback cannot restart the
            // spin, then reattached for later runs.
            this.spinnerAnimator.removeListener(this.spinnerEndListener);
            this.spinnerAnimator.cancel();
            this.spinnerAnimator.addListener(this.spinnerEndListener);
        }
        this.spinnerView.setVisibility(View.GONE);
        if (this.lottieView.isAnimating()) {
            this.lottieView.cancelAnimation();
        }
        LottieAnimationView lottieAnimationView = this.lottieView;
        float f = 1.0f;
        if (!newState) {
            f = 0.0f;
        }
        lottieAnimationView.setProgress(f);
    }

    @Override
    public void animateState(boolean newState) {
        if (this.locked != newState) {
            if (this.lottieView.isAnimating()) {
                this.lottieView.cancelAnimation();
            }
            this.transitioning = true;
            // Only the sign of the speed is chosen here, so the 4x speed set in the constructor
            // holds in both directions.
            float abs = Math.abs(this.lottieView.getSpeed());
            // locked is set before playback starts, so the end listeners read the target state.
            this.locked = newState;
            if (newState) {
                this.lottieView.setProgress(0.0f);
                this.lottieView.setSpeed(abs);
                this.lottieView.playAnimation();
                return;
            }
            this.lottieView.setProgress(1.0f);
            this.lottieView.setSpeed(-abs);
            this.lottieView.playAnimation();
            return;
        }
        // Requesting the current state snaps to that state.
        setStateImmediately(newState);
    }
}
