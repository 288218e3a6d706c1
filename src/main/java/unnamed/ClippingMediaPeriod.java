/*
 * Wraps another media period so that playback stays between startUs and endUs, where endUs may be
 * C.TIME_END_OF_SOURCE for an open end. Most calls pass straight through to the child. The wrapper
 * registers itself as the child's callback and relays preparation and loading events with itself
 * as the source, so prepare must run before those events arrive. selectTracks replaces each outer
 * stream with a ClippingSampleStream around the child's stream. Those inner streams share the
 * pending initial discontinuity and the clip bounds, which they use to hold back reads and to end
 * the stream at endUs.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

/**
 * A {@link MediaPeriod} that wraps a provided {@link MediaPeriod} and clips its sample streams.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.Callback
{
    public final MediaPeriod mediaPeriod;
    public ClippingSampleStream[] sampleStreams;

    public Callback callback;
    /**
     * Holds the position that readDiscontinuityUs reports once; C.TIME_UNSET means none is
     * pending, and while one is pending every wrapped stream refuses to read or skip.
     */
    public long pendingInitialDiscontinuityUs;
    public long startUs;
    public long endUs;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialPositionDiscontinuity,
        long startUs, long endUs)
    {
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new ClippingSampleStream[0];

        // With the discontinuity enabled, the clip start itself is the first value to report.
        this.pendingInitialDiscontinuityUs = enableInitialPositionDiscontinuity ? startUs: C.TIME_UNSET;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public void prepare(Callback callback, long positionUs)
    {
        this.callback = callback;
        mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException
    {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public TrackGroupArray getTrackGroups()
    {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags,
        SampleStream[] streams, boolean[] streamResetFlags, long positionUs)
    {
        // The streams passed in are the wrappers returned by the previous call, so they are
        // unwrapped before the child sees them.
        sampleStreams = new ClippingSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];

        for (int i = 0; i < streams.length; i++) {

            sampleStreams[i] = (ClippingSampleStream) streams[i];
            childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].stream: null;
        }

        long enablePositionUs =
            mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams,
                streamResetFlags, positionUs);

        // The pending discontinuity survives only if one was already pending, the selection starts
        // exactly at startUs, and shouldKeepInitialDiscontinuity agrees; it then takes the child's
        // enable position.
        pendingInitialDiscontinuityUs = hasPendingDiscontinuity() && positionUs == startUs &&
            shouldKeepInitialDiscontinuity(startUs, selections) ? enablePositionUs: C.TIME_UNSET;

        Assertions.checkState(enablePositionUs == positionUs || (startUs <= enablePositionUs && (endUs ==
            C.TIME_END_OF_SOURCE || enablePositionUs <= endUs)));

        for (int i = 0; i < streams.length; i++) {

            if (childStreams[i] == null) {

                sampleStreams[i] = null;

            } else if (streams[i] == null || sampleStreams[i].stream != childStreams[i]) {

                // An existing wrapper is kept when the child kept its stream, so that wrapper's
                // sentEos state carries over; a new or replaced child stream gets a fresh wrapper.
                sampleStreams[i] = new ClippingSampleStream(childStreams[i]);
            }

            streams[i] = sampleStreams[i];
        }

        return enablePositionUs;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public boolean continueLoading(long positionUs)
    {
        return mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public long getNextLoadPositionUs()
    {
        long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();

        // Positions at or past a bounded endUs count as end of source; with endUs 10000000, a
        // child value of 10500000 becomes C.TIME_END_OF_SOURCE.
        return nextLoadPositionUs == C.TIME_END_OF_SOURCE ||
            (endUs != C.TIME_END_OF_SOURCE && nextLoadPositionUs >= endUs) ? C.TIME_END_OF_SOURCE:
                nextLoadPositionUs;
    }

    @Override
    public long getBufferedPositionUs()
    {
        long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();

        return bufferedPositionUs == C.TIME_END_OF_SOURCE ||
            (endUs != C.TIME_END_OF_SOURCE && bufferedPositionUs >= endUs) ? C.TIME_END_OF_SOURCE:
                bufferedPositionUs;
    }

    @Override
    public long seekToUs(long positionUs)
    {
        // A seek cancels the pending discontinuity and clears every wrapper's end-of-stream flag,
        // so reads start again from the new position.
        pendingInitialDiscontinuityUs = C.TIME_UNSET;

        for (ClippingSampleStream sampleStream : sampleStreams)
            if (sampleStream != null)
                sampleStream.sentEos = false;

        long seekUs = mediaPeriod.seekToUs(positionUs);

        Assertions.checkState(seekUs == positionUs || (startUs <= seekUs && (endUs == C.TIME_END_OF_SOURCE ||
            seekUs <= endUs)));

        return seekUs;
    }

    @Override
    public long getAdjustedSeekUs(long positionUs, NonNegativeLongPair seekParameters)
    {
        if (positionUs == startUs)
            return startUs;

        // Tolerances are clamped so the adjusted position cannot leave the clip: with startUs
        // 2000000, positionUs 3000000 and a before-tolerance of 5000000, the tolerance becomes
        // 1000000; an open end caps the after-tolerance only at Long.MAX_VALUE.
        long toleranceBeforeUs = ObjectUtils.constrainValue(seekParameters.first, 0L, positionUs
            - startUs);
        long toleranceAfterUs = ObjectUtils.constrainValue(seekParameters.second, 0L, endUs ==
            C.TIME_END_OF_SOURCE ? Long.MAX_VALUE: endUs - positionUs);

        // A new pair is built only when clamping changed a value; otherwise the caller's
        // parameters are passed on as they are.
        NonNegativeLongPair clippedSeekParameters = toleranceBeforeUs != seekParameters.first ||
            toleranceAfterUs != seekParameters.second ? new NonNegativeLongPair(toleranceBeforeUs,
                toleranceAfterUs): seekParameters;

        return mediaPeriod.getAdjustedSeekUs(positionUs, clippedSeekParameters);
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader source)
    {
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod)
    {
        callback.onPrepared(this);
    }

    @Override
    public long readDiscontinuityUs()
    {
        // A pending value is reported once: it is cleared first, then the recursive call reads the
        // child's discontinuity, which wins over the initial value if the child reports one.
        if (hasPendingDiscontinuity()) {

            long initialDiscontinuityUs = pendingInitialDiscontinuityUs;

            pendingInitialDiscontinuityUs = C.TIME_UNSET;

            long discontinuityUs = readDiscontinuityUs();

            return discontinuityUs != C.TIME_UNSET ? discontinuityUs: initialDiscontinuityUs;
        }

        long discontinuityUs = mediaPeriod.readDiscontinuityUs();

        if (discontinuityUs == C.TIME_UNSET)
            return C.TIME_UNSET;

        Assertions.checkState(discontinuityUs >= startUs);

        Assertions.checkState(endUs == C.TIME_END_OF_SOURCE || discontinuityUs <= endUs);

        return discontinuityUs;
    }

    public boolean hasPendingDiscontinuity()
    {
        return pendingInitialDiscontinuityUs != C.TIME_UNSET;
    }

    public final class ClippingSampleStream implements SampleStream
    {
        public final SampleStream stream;
        /**
         * Set once an end-of-stream buffer has been produced at the clip end; later reads keep
         * returning end of stream without touching the child until a seek clears the flag.
         */
        public boolean sentEos;

        public ClippingSampleStream(SampleStream stream)
        {
            this.stream = stream;
        }

        @Override
        public boolean isReady()
        {
            return !hasPendingDiscontinuity() && stream.isReady();
        }

        @Override
        public int skipData(long positionUs)
        {
            return hasPendingDiscontinuity() ? C.RESULT_NOTHING_READ:
                stream.skipData(positionUs);
        }

        @Override
        public void maybeThrowError() throws IOException
        {
            stream.maybeThrowError();
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean
            formatRequired)
        {
            if (hasPendingDiscontinuity()) {

                return C.RESULT_NOTHING_READ;

            } else if (sentEos) {

                buffer.flags = C.BUFFER_FLAG_END_OF_STREAM;

                return C.RESULT_BUFFER_READ;
            }

            int result = stream.readData(formatHolder, buffer, formatRequired);

            if (result == C.RESULT_FORMAT_READ) {

                Format format = formatHolder.format;

                // Gapless info is kept only on the unbounded sides of the clip: a nonzero startUs
                // drops the encoder delay and a bounded endUs drops the padding, while a format
                // with neither value is returned unchanged.
                if (format.encoderDelay != 0 || format.encoderPadding != 0) {

                    int encoderDelay = startUs != 0 ? 0: format.encoderDelay;
                    int encoderPadding = endUs != C.TIME_END_OF_SOURCE ? 0: format.encoderPadding;

                    formatHolder.format = format.copyWithGaplessInfo(encoderDelay, encoderPadding);

                    return C.RESULT_FORMAT_READ;
                }

                return C.RESULT_FORMAT_READ;
            }

            // End of stream is produced when a bounded clip reads a buffer at or after endUs, or
            // reads nothing while the buffered position already reports end of source; the buffer
            // is cleared first so no sample past the clip is handed on.
            if (endUs != C.TIME_END_OF_SOURCE && ((result == C.RESULT_BUFFER_READ && buffer
                .timeUs >= endUs) || (result == C.RESULT_NOTHING_READ && getBufferedPositionUs()
                    == C.TIME_END_OF_SOURCE))) {

                buffer.clear();

                buffer.flags =C.BUFFER_FLAG_END_OF_STREAM;

                sentEos = true;

                return C.RESULT_BUFFER_READ;
            }

            return result;
        }
    }

    /**
     * Returns true only when startUs is nonzero and at least one non-null selection has a
     * non-audio sample MIME type; a startUs of 0 or an audio-only selection gives false.
     */
    private static boolean shouldKeepInitialDiscontinuity(long startUs, ExoTrackSelection[]
        selections)
    {
        if (startUs != 0)
            for (ExoTrackSelection trackSelection : selections)
                if (trackSelection != null && !MimeTypes.isAudio(trackSelection.getSelectedFormat().sampleMimeType))
                    return true;

        return false;
    }
}
