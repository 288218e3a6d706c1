/*
 * A Runnable whose kind picks one action on a KaraokeVideoView. Kind 0 hides the overlay. Kind 1
 * starts the view's player only when its playback state is ready; it logs a warning if the player
 * is already playing and reports an IllegalStateException for any other state.
 */
package unnamed;

import com.evrivel.electraplayersdk.ElectraPlayer;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView;

import java.util.Date;

public final class KaraokeVideoViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public KaraokeVideoViewTask(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches cast target to KaraokeVideoView, so a target of another type fails with
        // ClassCastException when run.
        switch (this.kind) {
            case 0:
                KaraokeVideoView karaokeVideoView = (KaraokeVideoView) this.target;
                karaokeVideoView.setOverlayState(OverlayState.HIDDEN);
                return;
            case 1:
                KaraokeVideoView karaokeVideoView2 = (KaraokeVideoView) this.target;
                PlaybackState playbackState = karaokeVideoView2.playerState;
                if (playbackState instanceof PlaybackState.Playing) {
                    Logger3.warn("KaraokeVideoView", "Received start when player already started.");
                    return;
                } else if (!(playbackState instanceof PlaybackState.Ready)) {
                    ViewExtensions.logException("KaraokeVideoView", new IllegalStateException("Shouldn't be attempting to start electraplayer if it isn't ready"));
                    return;
                } else {
                    Logger3.info("KaraokeVideoView", "Starting song, current time: " + DateUtilsKt.formattedForLogs(new Date()));
                    ElectraPlayer electraPlayer2 = karaokeVideoView2.electraPlayer;
                    // A ready state with no player attached ends without doing anything.
                    if (electraPlayer2 != null) {
                        electraPlayer2.play();
                        return;
                    }
                    return;
                }
            default:
                // throw null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }
}
