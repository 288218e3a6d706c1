/*
 * A horizontal pair of progress bars that drain to zero. The constructor inflates the two bars,
 * builds the binding and sets both maximums to 5000. animateProgress then cancels any running
 * animators and sets both bars from the elapsed seconds. Given a positive duration, it also
 * animates both bars down to zero together. The two animators are kept in fields only so the next
 * call can cancel them.
 */
package com.ralviza.houseparty.ui.games.voting.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ProgressBarBinding;
import unnamed.ViewExtensions;

public final class PickMeProgressBarView extends LinearLayout {
    public final ProgressBarBinding binding;
    public ObjectAnimator startAnimator;
    public ObjectAnimator endAnimator;

    public PickMeProgressBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        ViewExtensions.layoutInflater(this).inflate(R.layout.pick_me_progress_bar, this);
        int missingId = R.id.end_progress_bar;
        final ProgressBar endBar = (ProgressBar) findViewById(R.id.end_progress_bar);
        if (endBar != null) {
            missingId = R.id.start_progress_bar;
            final ProgressBar startBar = (ProgressBar) findViewById(R.id.start_progress_bar);
            if (startBar != null) {
                ProgressBarBinding yr = new ProgressBarBinding(this, endBar, startBar);
                Intrinsics.checkNotNullExpressionValue(yr, "PickMeProgressBarBinding…ate(layoutInflater, this)");
                this.binding = yr;
                // Lays the two bars side by side.
                this.setOrientation(LinearLayout.HORIZONTAL);
                final ProgressBar primaryProgress = this.binding.secondaryProgressBar;
                Intrinsics.checkNotNullExpressionValue(primaryProgress, "binding.startProgressBar");
                // With a maximum of 5000 and 50 units per second below, a bar is full at 100
                // seconds.
                primaryProgress.setMax(5000);
                final ProgressBar secondaryProgress = this.binding.primaryProgressBar;
                Intrinsics.checkNotNullExpressionValue(secondaryProgress, "binding.endProgressBar");
                secondaryProgress.setMax(5000);
                return;
            }
        }
        final String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void animateProgress(final int timePassedSeconds, final long duration) {
        final ObjectAnimator startAnimator = this.startAnimator;
        if (startAnimator != null) {
            // Cancelled first so an older animation can't keep writing progress after the new
            // value is set.
            startAnimator.cancel();
        }
        final ObjectAnimator endAnimator = this.endAnimator;
        if (endAnimator != null) {
            endAnimator.cancel();
        }
        final ProgressBar primaryProgress = this.binding.secondaryProgressBar;
        Intrinsics.checkNotNullExpressionValue(primaryProgress, "binding.startProgressBar");
        // For example, 30 seconds passed sets 1500 of 5000, leaving the bar 30% full.
        primaryProgress.setProgress(timePassedSeconds * 50);
        final ProgressBar secondaryProgress = this.binding.primaryProgressBar;
        Intrinsics.checkNotNullExpressionValue(secondaryProgress, "binding.endProgressBar");
        secondaryProgress.setProgress(timePassedSeconds * 50);
        // With a zero or negative duration, the bars just hold the value set above.
        if (duration > 0L) {
            // Given a single value, ObjectAnimator reads the starting progress from the bar when
            // it starts, so it runs from the value just set down to 0.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.secondaryProgressBar, "progress", new int[] { 0 }).setDuration(duration);
            // DecelerateInterpolator with factor 0.5 computes 1-(1-t)^(2*0.5), which is just t, so
            // the progress falls at a steady rate.
            objectAnimator.setInterpolator(new DecelerateInterpolator(0.5f));
            objectAnimator.start();
            this.startAnimator = objectAnimator;
            objectAnimator = ObjectAnimator.ofInt(binding.primaryProgressBar, "progress", new int[] { 0 }).setDuration(duration);
            objectAnimator.setInterpolator(new DecelerateInterpolator(0.5f));
            objectAnimator.start();
            this.endAnimator = objectAnimator;
        }
    }
}
