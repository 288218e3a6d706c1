/*
 * A single listener class serves two buttons of a KaraokeVideoView, chosen by the kind given at
 * construction. The toggle branch forces the overlay visible unless playback is running; while
 * playing, it flips between visible and hidden, and a visible result schedules auto-hide. The
 * grab-mic branch tells the view's listener only when the intent is Play with no singer, and
 * otherwise reports an error.
 */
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
            OverlayState visibility;
            // Any player state other than Playing shows the overlay, so the controls stay
            // reachable whenever playback is not running.
            if (!(videoView.playerState instanceof PlaybackState.Playing)) {
                visibility = OverlayState.VISIBLE;
            } else {
                // While playing, ordinal 0 of the current overlay state becomes HIDDEN and ordinal
                // 1 becomes VISIBLE; any other ordinal throws.
                int ordinal = videoView.overlayState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    visibility = OverlayState.VISIBLE;
                } else {
                    visibility = OverlayState.HIDDEN;
                }
            }
            videoView.setOverlayState(visibility);
            // The state is read back after setting it, so auto-hide is scheduled only when the
            // overlay actually ended up visible.
            if (videoView.overlayState == OverlayState.VISIBLE) {
                KaraokeVideoView.scheduleAutoHide(videoView);
            }
            return;
        }
        KaraokeVideoView videoView = (KaraokeVideoView) this.target;
        UserIntent intent = videoView.userIntent;
        // Grabbing the mic counts as valid only for a Play intent whose singerId is still null.
        if (intent instanceof UserIntent.Play && ((UserIntent.Play) intent).singerId == null) {
            VideoViewListener listener = videoView.listener;
            // With no listener attached, a valid click is silently dropped.
            if (listener != null) {
                listener.onGrabMic();
            }
        } else {
            // Any other intent reports an error instead of throwing, so the click handler itself
            // does not fail.
            ViewExtensions.reportError("KaraokeVideoView", new IllegalStateException("Grab mic shouldn't have been visible."));
        }
    }

    public KaraokeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
