/*
 * Keeps a progress value and a LockState. animateTo drives progressAnimator from the current
 * progress toward 0 or 1, and setProgress shows the view whenever progress is above zero. Taps
 * pass through a debounced listener and reach LockListener.unlock only in the RoomLocked state.
 * reset returns to None, animates progress out, cancels the scale and fade animators and hides the
 * indicator. hideRunnable wraps reset so it can be posted through handler.
 */
package com.ralviza.houseparty.ui.house;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralviza.houseparty.R;
import com.lorvera.roundedframelayout.RoundedFrameLayout;

import unnamed.DebouncedClickListener;
import unnamed.DrawableUtils2;
import unnamed.RoomLockedAnimatorListener2;
import unnamed.RoomLockedCallback;

/**
 * A locked room's bar, between the room and its controls, that animates a lock progress value between
 * 0 and 1 and offers tap to unlock once the room is locked.
 */
public class RoomLockedView
        extends FrameLayout
{

    // Constants

    public static final String TAG = RoomLockedView.class.getSimpleName();

    // State

    public LockListener listener;

    /**
     * Ranges from 0 to 1. Any value above 0 makes the view visible.
     */
    public float progress = 0F;

    public boolean holdingLock = false;

    /**
     * Only RoomLocked lets a tap reach listener.unlock.
     */
    public LockState state = LockState.None;

    /**
     * A single animator reused by every animateTo call. It must exist before the constructor calls
     * reset.
     */
    public ValueAnimator progressAnimator;

    /**
     * Either can be null; cancelAnimators checks both before touching them.
     */
    public Animator fadeAnimator;
    public Animator scaleAnimator;

    // Lifecycle

    public RoomLockedView (Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        this.progressAnimator = new ValueAnimator();

        // Inflate
        LayoutInflater.from(getContext()).inflate(R.layout.room_locked_view, this, true);

        // Layout params
        setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                           ViewGroup.LayoutParams.MATCH_PARENT));

        // Elements
        this.colorBarLayout = findViewById(R.id.room_locked_view_color_bar_layout);

        this.colorBar = findViewById(R.id.room_locked_view_color_bar);
        this.progressIndicator = findViewById(R.id.room_locked_view_progress_indicator);
        this.lockIcon = findViewById(R.id.room_locked_view_lock_icon);

        this.lockingText = findViewById(R.id.room_locked_view_locking_the_room_text);

        this.lockedLayout = findViewById(R.id.room_locked_view_locked_layout);
        this.nameText = findViewById(R.id.room_locked_view_name_text_view);
        this.tapToUnlockText = findViewById(R.id.room_locked_view_tap_here_to_unlock_text_view);
        this.divider = findViewById(R.id.room_locked_divider_view);

        // Initial state
        this.progressIndicator
                .setIndeterminateDrawable(
                        DrawableUtils2.tintDrawable(
                                getContext(),
                                this.progressIndicator.getIndeterminateDrawable(),
                                R.color.transparentWhite60));

        setOnClickListener(clickListener);

        // With progress still 0, reset's animateTo(false) takes the no-animation path and sets
        // alpha 0 and GONE.
        reset();
    }

    // Public

    public void setProgress (float progress)
    {
        // Example: 0.3 makes the view visible, while 0 or any negative value makes it GONE.
        this.progress = progress;

        if (this.progress > 0F) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    // Animation

    public final void animateTo (boolean locked)
    {
        float targetProgress = (locked ? 1F : 0F);

        // Already at the target, the view jumps there with no animation. Example: at 0, alpha
        // becomes 0 and the view GONE.
        if (targetProgress == this.progress) {
            setAlpha(targetProgress);
            setProgress(targetProgress);

            return;
        }

        // Cancelling first lets the new run start from wherever the old one left progress.
        if (this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }

        this.progressAnimator.setFloatValues(this.progress, targetProgress);

        // Duration scales with the distance still to cover: 0.4 to 1 lasts 0.6 × 250 = 150 ms, and
        // a full 0 to 1 lasts 250 ms.
        long duration = (long) (Math.abs(targetProgress - this.progress) * 250F);

        this.progressAnimator.setDuration(duration);
        // Clears the previous update listener so only one listener handles each frame.
        this.progressAnimator.removeAllUpdateListeners();
        this.progressAnimator.addUpdateListener(new RoomLockedAnimatorListener2(this));

        this.progressAnimator.start();
    }

    public final void reset ()
    {
        state = LockState.None;

        animateTo(false);
        // Passing false means an existing scale animator leaves the color bar at zero width.
        cancelAnimators(false);
        progressIndicator.setVisibility(View.GONE);
    }

    public final void cancelAnimators (boolean expand)
    {
        // Listeners are removed before cancel, so cancelling does not fire their cancel or end
        // callbacks. The color bar is then set to full or zero width according to expand.
        if (scaleAnimator != null) {
            scaleAnimator.removeAllListeners();
            scaleAnimator.cancel();
            scaleAnimator = null;

            colorBar.setScaleX(expand ? 1F : 0F);
        }

        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
    }

    // Types

    public enum LockState
    {
        None,
        HoldLocking,
        ProgressIndicator,
        RoomLocked
    }

    // Types // Listener

    public final Runnable hideRunnable = this::reset;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    public final Handler handler = new Handler();

    /**
     * Taps closer than 1500 ms apart are dropped. A null listener or any state other than
     * RoomLocked ignores the tap.
     */
    public final OnClickListener clickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null && state == LockState.RoomLocked) {
                listener.unlock();
            }
        }
    };

    public final ProgressInterpolator.ProgressListener interpolatorListener = new RoomLockedCallback(this);

    public interface LockListener
    {

        void unlock();
    }

    // Helper // ProgressInterpolator

    public static class ProgressInterpolator
            extends LinearInterpolator
    {

        // State

        public ProgressListener listener;

        // Lifecycle

        private ProgressInterpolator ()
        {
            // The private constructor means only code inside RoomLockedView can create one.
            super();
        }

        // Overrides

        @Override
        public float getInterpolation (float input)
        {
            // LinearInterpolator returns its input unchanged, so the reported progress equals the
            // animation's elapsed fraction.
            float progress = super.getInterpolation(input);

            // Every frame's value goes to the listener before it is returned to the animator.
            if (listener != null) {
                listener.onProgressChanged(progress);
            }

            return progress;
        }


        // Types

        public interface ProgressListener
        {

            void onProgressChanged (float progress);
        }
    }

    // Components

    public RoundedFrameLayout colorBarLayout;
    /**
     * Every component is looked up in the constructor. progressIndicator must be set before reset
     * runs, because reset hides it.
     */
    public View colorBar;
    public ProgressBar progressIndicator;
    public View lockIcon;

    public TextView lockingText;

    public FlexboxLayout lockedLayout;
    public TextView nameText;
    public TextView tapToUnlockText;

    public View divider;
}
