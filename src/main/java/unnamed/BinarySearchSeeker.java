/*
 * Abstract base that holds the state an audio extractor keeps while seeking: output targets, a
 * reusable parse buffer, positions, a target time and a numeric state. Subclasses supply the
 * search itself through seekStep and searchForPosition. This class converts between sample counts
 * and microseconds using sampleRate, and resetSeek clears the seek fields. UnseekableSeekMap is a
 * seek source that reports no read position and always seeks to zero.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

public abstract class BinarySearchSeeker {
    public ExtractorOutput trackOutput;
    public SeekableExtractor seekMap;
    public TrackOutput input;
    public int sampleRate;
    public final ParsableByteArray buffer = new ParsableByteArray();
    public long lastPosition;
    public long targetPosition;
    public long targetTimeUs;
    public long totalDurationUs;
    public int state;
    public boolean seekInProgress;
    public BinarySearchSeeker.SeekState seekState;
    public boolean seekFinished;

    public abstract boolean seekStep(ByteArrayBuffer buffer, long position, SeekState seekState) throws IOException, InterruptedException;

    public abstract long searchForPosition(ByteArrayBuffer buffer);

    /**
     * Computes the argument times 1,000,000 divided by sampleRate, truncating toward zero; with
     * sampleRate 44100, an argument of 88200 gives 2,000,000. A sampleRate of zero throws
     * ArithmeticException.
     */
    public long usToSamples(long sampleRate) {
        return sampleRate * 1000000L / (long)this.sampleRate;
    }

    /**
     * Computes sampleRate times the argument divided by 1,000,000, so a sampleRate of 44100 and an
     * argument of 2,000,000 give 88200.
     */
    public long samplesToUs(long samples) {
        return (long)this.sampleRate * samples / 1000000L;
    }

    public void setTargetTimeUs(long targetTimeUs) {
        this.targetTimeUs = targetTimeUs;
    }

    /**
     * Both branches set targetPosition to -1 and targetTimeUs to 0. Only a true argument also
     * replaces seekState and sets lastPosition back to 0, and it leaves state at 0 rather than 1.
     */
    public void resetSeek(boolean forceSeekable) {
        if (forceSeekable) {
            seekState = new SeekState();
            lastPosition = 0L;
            state = 0;
        } else {
            state = 1;
        }

        targetPosition = -1L;
        targetTimeUs = 0L;
    }

    public static final class UnseekableSeekMap implements SeekableExtractor {
        @Override
        public SeekMap getSeekMap() {
            return new SeekMap.ConstantSeekMap(-9223372036854775807L, 0L);
        }

        @Override
        public long readPosition(ExtractorInput input) throws IOException, InterruptedException {
            return -1L;
        }

        @Override
        public long seekToTimeUs(long timeUs) {
            return 0L;
        }

        private UnseekableSeekMap() {
        }
    }

    public static class SeekState {
        public SeekableExtractor seekMap;
        public Format format;
    }
}
