/*
 * Media clock that reports position from a renderer's own clock while that renderer can drive
 * time, and otherwise from a standalone clock. syncClock copies the renderer clock's position and
 * parameters into the standalone clock so that switching over keeps time continuous. Each change
 * of playback parameters is posted to the host's handler.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RendererAwareMediaClock implements MediaClock {

    public final StandaloneMediaClock standaloneClock;

    @Nullable
    public Renderer renderer;

    @Nullable
    public MediaClock rendererClock;
    public final PlaybackHost host;

    public interface PlaybackHost {
    }

    public RendererAwareMediaClock(PlaybackHost host, Allocator allocator) {
        this.host = host;
        this.standaloneClock = new StandaloneMediaClock(allocator);
    }

    /**
     * Requires a non-null rendererClock. Parameters are copied and announced only when they
     * differ, so repeated calls with unchanged parameters post nothing.
     */
    public final void syncClock() {
        long positionUs = this.rendererClock.getPositionUs();
        StandaloneMediaClock standaloneMediaClock = this.standaloneClock;
        standaloneMediaClock.resetPosition(positionUs);
        PlaybackParameters playbackParameters = this.rendererClock.getPlaybackParameters();
        if (!playbackParameters.equals(this.standaloneClock.playbackParameters)) {
            StandaloneMediaClock standaloneMediaClock2 = this.standaloneClock;
            // A running standalone clock is rebased at its current position before the new
            // parameters are stored.
            if (standaloneMediaClock2.started) {
                standaloneMediaClock2.resetPosition(standaloneMediaClock2.getPositionUs());
            }
            standaloneMediaClock2.playbackParameters = playbackParameters;
            ((Player2) this.host).handler.obtainMessage(16, playbackParameters).sendToTarget();
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        // Uses the renderer clock whenever one is set, even when isUsingRendererClock would return
        // false.
        MediaClock mediaClock = this.rendererClock;
        if (mediaClock != null) {
            return mediaClock.getPlaybackParameters();
        }
        return this.standaloneClock.playbackParameters;
    }

    @Override
    public long getPositionUs() {
        if (isUsingRendererClock()) {
            return this.rendererClock.getPositionUs();
        }
        return this.standaloneClock.getPositionUs();
    }

    @Override
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
        MediaClock mediaClock = this.rendererClock;
        if (mediaClock != null) {
            // The renderer clock may adjust the requested value; what it returns is stored in the
            // standalone clock, announced and returned to the caller.
            playbackParameters = mediaClock.setPlaybackParameters(playbackParameters);
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
        ((Player2) this.host).handler.obtainMessage(16, playbackParameters).sendToTarget();
        return playbackParameters;
    }

    public final boolean isUsingRendererClock() {
        Renderer renderer = this.renderer;
        // The renderer drives time while it exists, has not ended, and is either ready or still
        // has stream data to read; a renderer that has read to the end but is not ready falls back
        // to the standalone clock.
        return renderer != null && !renderer.isEnded()
                && (this.renderer.isReady() || !this.renderer.hasReadStreamToEnd());
    }

}
