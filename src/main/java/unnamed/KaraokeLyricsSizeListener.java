/*
 * Bridges a lyrics view's callbacks to the video view that owns it. Text size changes are
 * forwarded to the video view's optional listener. Can-increase and can-decrease changes enable or
 * disable the matching buttons in the overlay's binding. The overlay must be set before either
 * button callback fires, while the listener may be absent at any time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsOverlayView;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsView;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView;

/**
 * Receives text size change events from a {@link KaraokeLyricsView} and passes them to the
 * containing {@link KaraokeVideoView KaraokeVideoView's} {@link KaraokeVideoView#listener listener}.
 */

public final class KaraokeLyricsSizeListener implements KaraokeLyricsView.Listener {

    public final KaraokeVideoView videoView;

    public KaraokeLyricsSizeListener(KaraokeVideoView videoView) {
        super();
        this.videoView = videoView;
    }


    @Override
    public void onTextSizeChanged(KaraokeLyricsTextSize size) {
        // A null size is rejected with the Kotlin null-check exception before the listener is
        // read.
        Intrinsics.checkNotNullParameter(size, "size");
        VideoViewListener listener = this.videoView.listener;
        // With no listener attached, the size change is dropped without error.
        if (listener != null) {
            listener.onLyricsTextSizeChanged(size);
        }
    }


    @Override
    public void onCanIncreaseChanged(boolean canIncrease) {
        KaraokeLyricsOverlayView overlayView = this.videoView.overlayView;
        if (overlayView != null) {
            ImageView imageView = overlayView.binding.increaseTextSizeButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.increaseTextSizeButton");
            imageView.setEnabled(canIncrease);
        } else {
            // An unset overlay is treated as an uninitialized property: the Kotlin helper always
            // throws, so the button state is never silently skipped.
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
    }


    @Override
    public void onCanDecreaseChanged(boolean canDecrease) {
        KaraokeLyricsOverlayView overlayView = this.videoView.overlayView;
        if (overlayView != null) {
            ImageView imageView = overlayView.binding.decreaseTextSizeButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.decreaseTextSizeButton");
            imageView.setEnabled(canDecrease);
        } else {
            // Same failure path as the increase button when the overlay is unset.
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
    }
}
