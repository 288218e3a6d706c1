package unnamed;

import com.evrivel.electraplayersdk.ElectraPlayer;
import com.evrivel.electraplayersdk.ElectraPlayerDelegate;
import com.evrivel.electraplayersdk.ElectraPlayerError;
import com.ralviza.houseparty.ui.games.live_event.LiveEventVideoView;

/**
 * Electra player callbacks of the live event video view. The player starts at the stream's current
 * position (set before open), plays once buffered, and its media events move the view's playback
 * state; every change is made on the view's message queue.
 */
public final class PlayerDelegate implements ElectraPlayerDelegate {
    public final LiveEventVideoView view;

    public PlayerDelegate(LiveEventVideoView view) {
        this.view = view;
    }

    @Override
    public double electraPlayerQueryInitialSeek(double[] availableSeekTimes) {
        PlayerState state = view.playbackState;
        return state instanceof PlayerState.Opening ? Math.ceil(((PlayerState.Opening) state).position.getTotalSeconds()) : 0.0;
    }

    @Override
    public void electraPlayerReportBufferingComplete() {
        view.post(() -> {
            ElectraPlayer player = view.player;
            if (player != null) {
                player.play();
            }
        });
    }

    @Override
    public void electraPlayerReportMediaEvent(String eventName) {
        Logger3.log("LiveEventView", "Electra player report media event " + eventName);
        view.post(() -> {
            StreamState streamState = view.streamState;
            if (!(streamState instanceof StreamState.Play)) {
                return;
            }
            if (MediaEvent.SEEK_COMPLETED.getEventName().equals(eventName)) {
                view.updatePlaybackState(new PlayerState.Seeking(((StreamState.Play) streamState).streamInfo));
            } else if (MediaEvent.PLAY_BACK_RESUMED.getEventName().equals(eventName)) {
                view.updatePlaybackState(new PlayerState.Playing(((StreamState.Play) streamState).streamInfo));
                view.updateLowBandwidth(BandwidthStatus.NONE);
            } else if (MediaEvent.PLAY_BACK_END_REACHED.getEventName().equals(eventName) || MediaEvent.MEDIA_CLOSED.getEventName().equals(eventName)) {
                // The show is over: the player is closed and the end-show view comes up.
                view.setStreamState(StreamState.Stopped.INSTANCE);
            }
        });
    }

    @Override
    public void electraPlayerReportError(ElectraPlayerError error, String errorMessage) {
        view.post(() -> {
            if (error == ElectraPlayerError.ElectraPlayerErrorSuccess) {
                view.updateLowBandwidth(BandwidthStatus.NONE);
            } else {
                Logger3.warn("LiveEventView", "ElectraPlayer error " + error + ": " + errorMessage);
                view.updateLowBandwidth(BandwidthStatus.INSUFFICIENT_BANDWIDTH);
            }
        });
    }

    @Override
    public void electraPlayerUpdateSubtitles(int subtitleFormat, boolean subtitleText, String metatext) {
        // Live events carry no lyrics.
    }
}
