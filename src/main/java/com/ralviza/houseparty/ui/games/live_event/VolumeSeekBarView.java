/*
 * Compound control for live-event volume: it inflates a layout holding a button, a seek bar and
 * the bar's background, and binds them. Tapping the button toggles the bar, and showing it arms a
 * delayed hide on the view's handler through hideSeekBarRunnable and scheduleAutoHide. Each
 * progress change goes straight to the optional VolumeChangeListener. Touching the bar cancels the
 * pending hide and releasing it re-arms it, so the bar disappears three seconds after the last
 * interaction.
 */
package com.ralviza.houseparty.ui.games.live_event;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekBarView extends ConstraintLayout implements SeekBar.OnSeekBarChangeListener {
    public final AppCompatImageView volumeButton;
    public final AppCompatSeekBar volumeSeekBar;
    public final AppCompatImageView seekBarBackground;
    public VolumeChangeListener listener;
    /**
     * A single runnable instance is kept so that removeCallbacks in scheduleAutoHide can match and
     * cancel the exact task posted earlier.
     */
    private final Runnable hideSeekBarRunnable = new Runnable() {
        @Override
        public final void run() {
            VolumeSeekBarView.setSeekBarVisible(VolumeSeekBarView.this, false);
        }
    };

    public VolumeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.live_event_volume_seekbar_view, this);

        View findViewById = findViewById(R.id.live_event_volume_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.live_event_volume_button)");
        this.volumeButton = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.live_event_volume_seekbar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.live_event_volume_seekbar)");
        this.volumeSeekBar = (AppCompatSeekBar) findViewById2;
        View findViewById3 = findViewById(R.id.live_event_volume_seekbar_background);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.live_e\u2026olume_seekbar_background)");
        this.seekBarBackground = (AppCompatImageView) findViewById3;

        // The volume button shows the seek bar (hiding it again after three seconds) or hides it.
        this.volumeButton.setOnClickListener(v -> {
            // Any visibility other than VISIBLE, such as GONE after an auto-hide, counts as
            // hidden, so the tap shows the bar and arms the hide; a tap on a visible bar hides it
            // and cancels the pending task.
            boolean show = volumeSeekBar.getVisibility() != View.VISIBLE;
            setSeekBarVisible(this, show);
            scheduleAutoHide(show);
        });
        this.volumeSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * The bar becomes GONE and gives up its layout space, while the background only becomes
     * INVISIBLE and keeps its space.
     */
    public static final void setSeekBarVisible(VolumeSeekBarView view, boolean visible) {
        view.volumeSeekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.seekBarBackground.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
    }

    // Cancels any pending hide and, if requested, hides the seek bar after three seconds.
    public final void scheduleAutoHide(boolean shouldAutoHide) {
        // Clears only the pending hide task on the view's handler;
        // getHandler() is null until the view is attached.
        getHandler().removeCallbacks(hideSeekBarRunnable);
        if (shouldAutoHide) {
            getHandler().postDelayed(hideSeekBarRunnable, 3_000);
        }
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int i);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is forwarded whether or not fromUser is set, so programmatic setProgress calls
        // also reach the listener; with no listener the change is dropped.
        VolumeChangeListener volumeChangeListener = this.listener;
        if (volumeChangeListener != null) {
            volumeChangeListener.onVolumeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancelling without re-arming keeps the bar on screen for as long as the finger drags.
        scheduleAutoHide(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        scheduleAutoHide(true);
    }
}
