package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView;

import kotlin.NoWhenBranchMatchedException;

public final class KaraokeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    // Kind 0 handles the grab-mic button, kind 1 toggles the playback controls.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            KaraokeVideoView videoView = (KaraokeVideoView) this.target;
            ControlsVisibility visibility;
            if (!(videoView.videoState instanceof VideoState.Playing)) {
                visibility = ControlsVisibility.VISIBLE;
            } else {
                int ordinal = videoView.controlsVisibility.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    visibility = ControlsVisibility.VISIBLE;
                } else {
                    visibility = ControlsVisibility.HIDDEN;
                }
            }
            videoView.setControlsVisibility(visibility);
            if (videoView.controlsVisibility == ControlsVisibility.VISIBLE) {
                videoView.removeCallbacks(videoView.hideControlsRunnable);
                videoView.postDelayed(videoView.hideControlsRunnable, 3000L);
            }
            return;
        }
        KaraokeVideoView videoView = (KaraokeVideoView) this.target;
        MicState micState = videoView.micState;
        if (micState instanceof MicState.Open && ((MicState.Open) micState).holder == null) {
            KaraokeListener listener = videoView.listener;
            if (listener != null) {
                listener.onGrabMic();
            }
        } else {
            CommonUtils.reportError("KaraokeVideoView", new IllegalStateException("Grab mic shouldn't have been visible."));
        }
    }

    public KaraokeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
