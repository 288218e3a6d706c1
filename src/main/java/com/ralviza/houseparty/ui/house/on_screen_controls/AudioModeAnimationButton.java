/*
 * Treats an inflated LottieAnimationView as a two-state toggle whose state lives in
 * isStateEnabled. setStateEnabled stores a state and passes 1.0 for enabled or 0.0 for disabled to
 * d(float). startAnimation instead starts from the opposite value, signs the b value by direction
 * and then calls a(). An end listener attached in the constructor calls setStateEnabled again with
 * the stored flag, so the recorded state is reapplied after each animation ends.
 */
package com.ralviza.houseparty.ui.house.on_screen_controls;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;

import unnamed.AnimationButton;
import unnamed.SimpleAnimatorListener;

public final class AudioModeAnimationButton extends AnimationButton
{
    private LottieAnimationView lottieView;
    /**
     * Public, and also read by the end listener when an animation finishes; startAnimation updates
     * it before playback begins.
     */
    public boolean isStateEnabled;
    private final AnimationEndListener animatorListener;
    
    @Override
    protected final void onDetachedFromWindow() {
        // Only when c() reports true, the value matching the stored state is passed to d(float)
        // and d() is called before the view detaches.
        if (this.lottieView.c()) {
            this.lottieView.d(this.isStateEnabled ? 1.0f : 0.0f);
            this.lottieView.d();
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    public final void animateToState(final boolean finalState) {
        // Nothing happens only when c() is true and the requested state already matches; otherwise
        // d() is called if c() is true, and the state is applied without animating.
        if (!this.lottieView.c() || this.isStateEnabled != finalState) {
            if (this.lottieView.c()) {
                this.lottieView.d();
            }
            this.setStateEnabled(finalState);
        }
    }
    
    @Override
    public final void setStateEnabled(final boolean isStateEnabled) {
        this.isStateEnabled = isStateEnabled;
        this.lottieView.d(isStateEnabled ? 1.0f : 0.0f);
    }
    
    @Override
    public final void startAnimation(final boolean isStateEnabled) {
        // Only a change of state is animated; a repeated state is left as it is.
        if (this.isStateEnabled == isStateEnabled) {
            return;
        }
        if (this.lottieView.c()) {
            this.lottieView.d();
        }
        this.isStateEnabled = isStateEnabled;
        // Only the magnitude of b() is kept so the sign can follow the direction: with a magnitude
        // of 2.0, enabling starts at 0.0 with 2.0, and disabling starts at 1.0 with -2.0.
        final float abs = Math.abs(this.lottieView.b());
        if (isStateEnabled) {
            this.lottieView.d(0.0f);
            this.lottieView.b(abs);
            this.lottieView.a();
        }
        else {
            this.lottieView.d(1.0f);
            this.lottieView.b(-abs);
            this.lottieView.a();
        }
        this.isStateEnabled = isStateEnabled;
    }
    
    public AudioModeAnimationButton(final Context context) {
        this(context, null, 0);
    }
    
    public AudioModeAnimationButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public AudioModeAnimationButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before inflation so it exists when it is attached to the Lottie view just below.
        this.animatorListener = new AnimationEndListener();
        LayoutInflater.from(this.getContext()).inflate(R.layout.audio_mode_animation_button, (ViewGroup)this, true);
        final View viewById = this.findViewById(R.id.audio_mode_animation_lottie_animation);
        (this.lottieView = (LottieAnimationView)viewById).a((Animator.AnimatorListener)this.animatorListener);
        // Sets the initial b value; startAnimation keeps only its magnitude and chooses the sign.
        this.lottieView.b(2.0f);
    }
    
    // Snaps the animation to the current state once it finishes.
    final class AnimationEndListener extends SimpleAnimatorListener
    {
        @Override
        public final void onAnimationEnd(final Animator animator) {
            AudioModeAnimationButton.this.setStateEnabled(AudioModeAnimationButton.this.isStateEnabled);
        }
    }
}
