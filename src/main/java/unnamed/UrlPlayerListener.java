package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.ralviza.houseparty.ui.marketing_campaigns.UrlExoPlayerView;

/**
 * Reports the player view's current url to the listener. The url is read at callback time, so it
 * reflects any change made after construction. The other player events keep ExoPlayer's no-op
 * defaults.
 */
public final class UrlPlayerListener implements Player.EventListener {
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
}
