/*
 * Declares what a media period offers: asynchronous preparation reported through PrepareCallback,
 * track group lookup, buffered, discontinuity and seek positions, track selection tied to sample
 * streams, and loading control. Positions are in microseconds, as the Us suffixes show.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface MediaPeriod extends Consumable {

    /**
     * Typed as an ItemCallback of MediaPeriod, so onPrepared receives the period that finished
     * preparing.
     */
    interface PrepareCallback extends ItemCallback<MediaPeriod> {
        void onPrepared(MediaPeriod mediaPeriod);
    }

    void prepare(MediaPeriod.PrepareCallback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupArray getTrackGroups();

    long getNextLoadPositionUs();

    long readDiscontinuityUs();

    long getBufferedPositionUs();

    long seekToUs(long positionUs);

    long getAdjustedSeekUs(long positionUs, NonNegativeLongPair parameters);

    long selectTracks(
            ExoTrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    void reevaluateBuffer(long positionUs);

    boolean continueLoading(long positionUs);
}
