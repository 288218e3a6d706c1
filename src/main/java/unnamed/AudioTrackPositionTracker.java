/*
 * Turns an AudioTrack's 32-bit playback head counter into a 64-bit frame count and uses it to tell
 * whether written frames are still to be played. Callers set audioTrack, sampleRate and the
 * passthrough and stop fields directly. getPlaybackHeadPosition updates the wrap, offset and stall
 * fields on each read, so each read depends on the one before.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Objects;

public final class AudioTrackPositionTracker {
    @Nullable
    public AudioTrack audioTrack;
    public int bufferSize;
    public int outputPcmFrameSize;
    @Nullable
    public TimestampPoller audioTimestampPoller;
    public int sampleRate;
    public boolean isPassthrough;
    public long lastSystemTimeUs;
    public long lastPositionUs;
    public long lastLatencyUs;
    public long latencyUs;
    public final Listener listener;
    public long positionBaseUs;
    public boolean rebuffering;
    public boolean stopped;
    public long stopTimestamp;
    public long stopTimestampUs;
    public long maxPositionUs;
    public long noPlayheadSinceMs;
    @Nullable
    public Method getLatencyMethod;
    public final long[] latencySamples = new long[10];
    public long lastRawPlaybackHeadPosition;
    public long playbackHeadOffset;
    public long playbackHeadWrapCount;
    public int underrunCount;
    public int underrunReportCount;

    public interface Listener {
        void onUnderrun(int bufferSize, long durationMs);

        void onInvalidLatency(long latencyUs);

        void onPositionFramesMismatch(long positionFrames, long timestampUs, long systemTimeUs, long playbackPositionUs);

        void onSystemTimeUsMismatch(long positionFrames, long timestampUs, long systemTimeUs, long playbackPositionUs);
    }

    public AudioTrackPositionTracker(Listener listener) {
        this.listener = listener;
        // getLatencyMethod stays null below SDK 18 or when AudioTrack has no getLatency method.
        if (ObjectUtils.SDK_INT >= 18) {
            try {
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException ignored) {
            }
        }
    }

    public final long framesToDurationUs(long frameCount) {
        // Example: 22050 frames at 44100 Hz give 500000 us.
        return (frameCount * 1000000) / this.sampleRate;
    }

    public final long getPlaybackHeadPosition() {
        long position;
        AudioTrack audioTrack = this.audioTrack;
        Objects.requireNonNull(audioTrack);
        // Long.MIN_VALUE + 1 means no stop timestamp. Once one is set, the position is
        // extrapolated from the microseconds elapsed since the stop, capped at maxPositionUs: for
        // example, base 1000 plus 0.5 s at 44100 Hz gives 23050.
        if (this.stopTimestampUs != -9223372036854775807L) {
            position = Math.min(this.maxPositionUs, this.positionBaseUs + ((((SystemClock.elapsedRealtime() * 1000) - this.stopTimestampUs) * this.sampleRate) / 1000000));
        } else {
            int playState = audioTrack.getPlayState();
            // Play state 1 is PLAYSTATE_STOPPED, which is reported as position 0.
            if (playState == 1) {
                return 0L;
            }
            // The mask reads the int counter as unsigned, so -1 becomes 4294967295.
            long playbackHeadPosition = 4294967295L & audioTrack.getPlaybackHeadPosition();
            if (this.isPassthrough) {
                // A paused passthrough track that reads 0 is treated as restarted, so the last raw
                // value is kept as an offset for later reads.
                if (playState == 2 && playbackHeadPosition == 0) {
                    this.playbackHeadOffset = this.lastRawPlaybackHeadPosition;
                }
                playbackHeadPosition += this.playbackHeadOffset;
            }
            if (ObjectUtils.SDK_INT <= 28) {
                // Up to SDK 28, a playing track that drops to 0 returns the last raw value, and
                // noPlayheadSinceMs records when that began.
                if (playbackHeadPosition == 0 && this.lastRawPlaybackHeadPosition > 0 && playState == 3) {
                    if (this.noPlayheadSinceMs == -9223372036854775807L) {
                        this.noPlayheadSinceMs = SystemClock.elapsedRealtime();
                    }
                    return this.lastRawPlaybackHeadPosition;
                }
                this.noPlayheadSinceMs = -9223372036854775807L;
            }
            // Example: last 4294967290 and now 5 counts one wrap and returns 4294967301.
            if (this.lastRawPlaybackHeadPosition > playbackHeadPosition) {
                this.playbackHeadWrapCount++;
            }
            this.lastRawPlaybackHeadPosition = playbackHeadPosition;
            position = playbackHeadPosition + (this.playbackHeadWrapCount << 32);
        }
        return position;
    }

    public boolean hasPendingData(long writtenFrames) {
        // Data is pending when written frames exceed the played count, or when a passthrough track
        // is paused at 0.
        return writtenFrames > getPlaybackHeadPosition() || isPassthroughPendingData();
    }

    private boolean isPassthroughPendingData() {
        if (!this.isPassthrough) {
            return false;
        }
        AudioTrack audioTrack = this.audioTrack;
        Objects.requireNonNull(audioTrack);
        return audioTrack.getPlayState() == 2 && getPlaybackHeadPosition() == 0;
    }
}
