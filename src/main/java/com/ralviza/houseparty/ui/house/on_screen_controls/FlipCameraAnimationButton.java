/*
 * On-screen control button that spins its image when the camera is flipped. A single AnimatorSet,
 * built in the constructor, rotates the image to -180 degrees with overshoot over 650 ms.
 * animateState starts it, or records the request in pendingFlip if it is already running. setState
 * and detaching from the window both cut a running animation short.
 */
package com.ralviza.houseparty.ui.house.on_screen_controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import unnamed.FlipAnimatorListener;
import unnamed.FlipCameraClickListener;
import unnamed.OnScreenControlButton;

public class FlipCameraAnimationButton extends OnScreenControlButton {
    public SelectionImageButton imageButton;
    public AnimatorSet flipAnimator;
    public boolean pendingFlip = false;

    /**
     * Does nothing: this button has no on/off state, and the boolean is also ignored by
     * animateState and setState.
     */
    @Override
    public void setStateImmediately(boolean newState) { }

    public FlipCameraAnimationButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.flip_camera_animation_button, this, true);
        this.imageButton = (SelectionImageButton) findViewById(R.id.flip_camera_animation_button_image);
        this.imageButton.setOnClickListener(new FlipCameraClickListener(this));
        this.flipAnimator = new AnimatorSet();
        AnimatorSet animatorSet = this.flipAnimator;
        animatorSet.setDuration(650L);
        animatorSet.setInterpolator(new OvershootInterpolator());
        this.flipAnimator.addListener(new FlipAnimatorListener(this));
        this.flipAnimator.play(ObjectAnimator.ofFloat(this.imageButton, "rotation", -180.0f));
    }

    @Override
    public void animateState(boolean newState) {
        if (this.flipAnimator.isRunning()) {
            this.pendingFlip = true;
        } else {
            this.flipAnimator.start();
        }
    }

    @Override
    public void setState(boolean newState) {
        // end() jumps the rotation to its final value before cancel, and setupStartValues then
        // records the view's current values as the start of the next run.
        if (this.flipAnimator.isRunning()) {
            this.flipAnimator.end();
            this.flipAnimator.cancel();
            this.flipAnimator.setupStartValues();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.flipAnimator.isRunning()) {
            // pendingFlip is cleared before cancelling, so a queued flip does not survive the
            // detach.
            this.pendingFlip = false;
            this.flipAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
