/*
 * Renderer contract over a MediaSampleStream. enable takes formats, a stream, a start position, a
 * joining flag and an offset, and replaceStream swaps in new formats and a stream with a new
 * offset. render takes a position and elapsed realtime, while the state, readiness, end and
 * stream-final queries report progress. Through PlaybackMessage.Target, renderers also receive
 * playback messages.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

import java.io.IOException;

public interface PlaybackRenderer extends PlaybackMessage.Target {
    void deactivate();

    boolean hasReadToEnd();

    void setIndex(int index);

    int getState();

    MediaSampleStream getStream();

    boolean isStreamFinal();

    boolean isReady();

    void enable(ViewSlot viewSlot, Format[] formats, MediaSampleStream sampleStream, long position, boolean joining, long offset) throws ExoPlaybackException;

    void markStreamFinal();

    void setPlaybackRate(float rate) throws ExoPlaybackException;

    void checkStreamError() throws IOException;

    boolean isEnded();

    int getTrackType();

    PlaybackCapabilities getCapabilities();

    void render(long position, long elapsedRealtime) throws ExoPlaybackException;

    void resetPosition(long position) throws ExoPlaybackException;

    PlaybackClock getClock();

    void start() throws ExoPlaybackException;

    void stop() throws ExoPlaybackException;

    void replaceStream(Format[] formats, MediaSampleStream sampleStream, long offset) throws ExoPlaybackException;
}
