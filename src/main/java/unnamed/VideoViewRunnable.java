package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.live_event.LiveEventVideoView;

public final class VideoViewRunnable implements Runnable {
    public final int $kind;
    public final Object videoView;
    @Override
    public final void run() {
        // Kind 0 ends the live event through the player controls when they are set; kind 1 hides the
        // end-show view. Any other kind throws NullPointerException.
        switch (this.$kind) {
            case 0: {
                final LiveEventFragmentContract c = ((LiveEventVideoView) this.videoView).playerControls;
                if (c != null) {
                    c.endLiveEvent();
                    return;
                }
                break;
            }
            case 1: ((LiveEventVideoView) this.videoView).endShowView.setVisibility(View.GONE); break;
            default: throw null;
        }
    }
    public VideoViewRunnable(int kind, Object object) {
        this.$kind = kind;
        this.videoView = object;
    }
}
