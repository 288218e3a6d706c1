/*
 * Defines a media player API: playback control (play when ready, repeat, shuffle, seek), state,
 * position and duration queries, timeline and window navigation, renderer and track information,
 * and listener registration. Listeners added with addListener implement PlayerEventListener.
 * PlayerListenerAdapter gives defaults for most callbacks.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

public interface PlaybackPlayer {

    /**
     * An empty marker type, used only as the return type of getCurrentManifest.
     */
    interface ManifestHolder {

    }

    /**
     * An empty marker type, used only as the return type of getPlayerError.
     */
    interface ErrorHolder {

    }

    interface PlayerEventListener {

        void onSeekProcessed();

        void onLoadingChanged(boolean isLoading);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onTracksChanged(TrackGroupArray trackGroups, Zj trackSelections);

        void onPlaybackParametersChanged(Nf playbackParameters);

        void onRepeatModeChanged(int repeatMode);

        void onPlayerError(ExoPlaybackException playbackError);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onTimelineChanged(Xf timeline, @Nullable Object manifest, int reason);

        void onPositionDiscontinuity(int reason);

    }

    /**
     * Implements eight of the ten callbacks. onPlayerError and onPlayerStateChanged have no body
     * here, so every concrete subclass must implement them. Seven callbacks forward this and their
     * arguments to static methods on Pf.
     */
    @Deprecated
    abstract class PlayerListenerAdapter implements PlayerEventListener {

        /**
         * Has an empty body, so timeline changes are ignored unless a subclass overrides this.
         */
        @Override
        public void onTimelineChanged(Xf timeline, @Nullable Object manifest, int reason) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Pf.e(this, reason);
        }

        @Override
        public void onSeekProcessed() {
            Pf.f(this);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Pf.a(this, isLoading);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Pf.g(this, shuffleModeEnabled);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, Zj trackSelections) {
            Pf.i(this, trackGroups, trackSelections);
        }

        @Override
        public void onPlaybackParametersChanged(Nf playbackParameters) {
            Pf.b(this, playbackParameters);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Pf.d(this, repeatMode);
        }

    }

    void addListener(PlayerEventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    /**
     * Seeks by window index plus a position in milliseconds within that window.
     */
    void seekTo(int windowIndex, long positionMs);

    boolean isPlaying();

    int getPlaybackState();

    /**
     * May return null.
     */
    @Nullable
    ErrorHolder getPlayerError();

    int getRendererCount();

    int getRendererType(int index);

    Xf getCurrentTimeline();

    int getCurrentPeriodIndex();

    int getCurrentWindowIndex();

    int getNextWindowIndex();

    int getPreviousWindowIndex();

    boolean hasNext();

    boolean hasPrevious();

    /**
     * May return null.
     */
    @Nullable
    ManifestHolder getCurrentManifest();

    TrackGroupArray getCurrentTrackGroups();

    Zj getCurrentTrackSelections();

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();

    boolean isPlayingAd();

    long getContentDuration();

    long getWindowOffset();

    boolean isCurrentWindowLive();

    Nf getPlaybackParameters();

    int getRepeatMode();


}
