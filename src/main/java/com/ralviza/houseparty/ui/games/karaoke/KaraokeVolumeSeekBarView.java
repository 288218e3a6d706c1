/*
 * Shows a volume slider: it inflates its layout, binds the button, seek bar and background views,
 * and forwards every seek bar progress change to an optional listener. Changes are forwarded
 * whether they come from the user or from code, which is why the video view's setVolumeProgress
 * detaches the listener while it sets the progress.
 */
package com.ralviza.houseparty.ui.games.karaoke;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.ViewExtensions;
import unnamed.UiUtils;
import unnamed.VolumeSliderBinding;

public final class KaraokeVolumeSeekBarView extends ConstraintLayout implements SeekBar.OnSeekBarChangeListener {
    public final VolumeSliderBinding binding;
    public OnVolumeChangeListener listener;

    public KaraokeVolumeSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewExtensions.layoutInflater(this).inflate(R.layout.karaoke_volume_seekbar_view, this);
        // id tracks the view being looked up, so if one is missing the thrown message names the
        // first absent view; binding is assigned only when all three are found.
        int id = R.id.volume_button;
        AppCompatImageView volumeButton = (AppCompatImageView) findViewById(R.id.volume_button);
        if (volumeButton != null) {
            id = R.id.volume_seekbar;
            AppCompatSeekBar volumeSeekbar = (AppCompatSeekBar) findViewById(R.id.volume_seekbar);
            if (volumeSeekbar != null) {
                id = R.id.volume_seekbar_background;
                AppCompatImageView volumeSeekbarBackground = (AppCompatImageView) findViewById(R.id.volume_seekbar_background);
                if (volumeSeekbarBackground != null) {
                    VolumeSliderBinding viewBinding = new VolumeSliderBinding(this, volumeButton, volumeSeekbar, volumeSeekbarBackground);
                    this.binding = viewBinding;
                    // Wrap-content width and a fixed height of 30 dp.
                    setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, (int) UiUtils.dpToPx(context, 30.0f)));
                    setLayoutTransition(new LayoutTransition());
                    this.binding.volumeSeekbar.setOnSeekBarChangeListener(this);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        OnVolumeChangeListener listener = this.listener;
        if (listener != null) {
            listener.onVolumeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface OnVolumeChangeListener {
        void onVolumeChanged(int volume);
    }
}
