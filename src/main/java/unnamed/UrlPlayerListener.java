package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.ralviza.houseparty.ui.marketing_campaigns.UrlExoPlayerView;

/**
 * Reports the player view's current url to the listener. The url is read at callback time, so it
 * reflects any change made after construction.
 */
public final class UrlPlayerListener implements PlaybackPlayer.PlayerEventListener {
    public final UrlExoPlayerView.UrlListener listener;
    public final UrlExoPlayerView playerView;

    public UrlPlayerListener(UrlExoPlayerView urlExoPlayerView, UrlExoPlayerView.UrlListener urlListener) {
        this.playerView = urlExoPlayerView;
        this.listener = urlListener;
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        this.listener.onError(this.playerView.url, exoPlaybackException);
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // Only states 3 and 4 report the url. All other states are ignored.
        if (i == 3 || i == 4) {
            this.listener.onUrlChanged(this.playerView.url);
        }
    }

    /**
     * The remaining callbacks pass through to PlayerEventDispatcher with this listener.
     */
    @Override
    public void onSeekProcessed() {
        PlayerEventDispatcher.onSeekProcessed(this);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        PlayerEventDispatcher.onLoadingChanged(this, z);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        PlayerEventDispatcher.onShuffleModeEnabledChanged(this, z);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, ValueProviderArray valueProviderArray) {
        PlayerEventDispatcher.onTracksChanged(this, trackGroupArray, valueProviderArray);
    }

    @Override
    public void onPlaybackParametersChanged(ScaleFactor scaleFactor) {
        PlayerEventDispatcher.onPlaybackParametersChanged(this, scaleFactor);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        PlayerEventDispatcher.onRepeatModeChanged(this, i);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object obj, int i) {
        PlayerEventDispatcher.onTimelineChanged(this, timeline, obj, i);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        PlayerEventDispatcher.onPositionDiscontinuity(this, i);
    }
}
