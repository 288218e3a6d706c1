/*
 * A full-screen control overlay for karaoke lyrics. Its constructor inflates the layout into this
 * view, pads it, and wires five buttons with debounced click handlers. It also registers itself as
 * the volume bar's listener. Each button click and volume change is passed unchanged to the
 * nullable listener, so events that arrive while the listener is unset are dropped.
 */
package com.ralviza.houseparty.ui.games.karaoke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.KaraokeLyricsOverlayViewBinding;
import unnamed.UiUtils;
import unnamed.ViewExtensions;

public final class KaraokeLyricsOverlayView extends ConstraintLayout implements KaraokeVolumeSeekBarView.OnVolumeChangeListener {

    public interface Listener {
        void onCloseSongClicked();

        void onIncreaseTextSizeClicked();

        void onDecreaseTextSizeClicked();

        void onMicClicked();

        void onSongPickerClicked();

        void onVolumeChanged(int newVolume);
    }

    /**
     * The owner sets this after construction. Every callback checks it for null first, so nothing
     * is queued while it is unset.
     */
    public @Nullable Listener listener;

    public final KaraokeLyricsOverlayViewBinding binding;

    public KaraokeLyricsOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The binding is inflated with this view as its parent, so the layout's views end up
        // inside this ConstraintLayout.
        binding = KaraokeLyricsOverlayViewBinding.inflate(ViewExtensions.getLayoutInflater(this), this);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Vertical padding is 10 dp and horizontal padding is 15 dp, each converted to whole
        // pixels by truncating the float result.
        int buttonMargin = (int)UiUtils.dpToPx(context, 10);
        int horizontalBuffer = (int)UiUtils.dpToPx(context, 15);
        setPadding(horizontalBuffer, buttonMargin, horizontalBuffer, buttonMargin);

        // The mic, song picker and close buttons use a debounce window of 500.
        ViewExtensions.setDebouncedClickListener(binding.micActionButton, 500, (v) -> {
            if (listener != null) {
                listener.onMicClicked();
            }
        });

        ViewExtensions.setDebouncedClickListener(binding.songPickerButton, 500, (v) -> {
            if (listener != null) {
                listener.onSongPickerClicked();
            }
        });

        // The text-size buttons use a shorter window of 100, so repeated taps step through sizes
        // more quickly than the other buttons allow.
        ViewExtensions.setDebouncedClickListener(binding.decreaseTextSizeButton, 100, (v) -> {
            if (listener != null) {
                listener.onDecreaseTextSizeClicked();
            }
        });

        ViewExtensions.setDebouncedClickListener(binding.increaseTextSizeButton, 100, (v) -> {
            if (listener != null) {
                listener.onIncreaseTextSizeClicked();
            }
        });

        ViewExtensions.setDebouncedClickListener(binding.closeSongButton, 500, (v) -> {
            if (listener != null) {
                listener.onCloseSongClicked();
            }
        });
        // With this view as the seek bar's listener, its volume changes reach onVolumeChanged
        // below.
        binding.volumeControl.listener = this;
    }

    /**
     * The volume is passed through as received, with no clamping or conversion here.
     */
    @Override
    public void onVolumeChanged(int volume) {
        if (listener != null) {
            listener.onVolumeChanged(volume);
        }
    }
}
