/*
 * Maps playback time to byte offsets and back for audio data of fixed frame size and constant
 * rate, so a player can seek without an index. The fields dataStart and dataSize stay zero until
 * set from outside, and hasDurations reports whether both have been set. getSeekPoints turns a
 * time into a frame-aligned offset and uses positionToTimeUs to label each point with its time.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final int channelCount;
    public final int frameSize;
    public final int samplesPerFrame;
    public final int sampleSize;
    public final int framesPerSecond;
    public long dataSize;
    public long dataStart;

    public ConstantBitrateSeekMap(int channelCount, int framesPerSecond, int bitrate, int frameSize, int samplesPerFrame, int sampleSize) {
        this.channelCount = channelCount;
        this.framesPerSecond = framesPerSecond;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
        this.samplesPerFrame = samplesPerFrame;
        this.sampleSize = sampleSize;
    }

    public final boolean hasDurations() {
        // Both values must be non-zero; a data start at offset zero therefore reads as not set.
        return this.dataStart != 0 && this.dataSize != 0;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int size = this.frameSize;
        // Here bitrate acts as bytes per second: with bitrate 16000, frameSize 4 and timeUs
        // 1500001, bitrate*timeUs/1e6 is 24000, already a multiple of 4, so the offset is 24000.
        // The result is clamped to the last frame.
        long offset = Util.constrainValue((((((long) this.bitrate) * timeUs) / 1000000) / ((long) size)) * ((long) size), 0, this.dataSize - ((long) size));
        long position = this.dataStart + offset;
        SeekPoint seekPoint = new SeekPoint(positionToTimeUs(position), position);
        // One point is enough when it is not before the requested time or is the last frame;
        // otherwise the next frame is added so the request lies between two points.
        return (seekPoint.timeUs >= timeUs || offset == this.dataSize - ((long) this.frameSize)) ? new SeekMap.SeekPoints(seekPoint) : new SeekMap.SeekPoints(seekPoint, new SeekPoint(positionToTimeUs(position + ((long) this.frameSize)), position + ((long) this.frameSize)));
    }

    public final long positionToTimeUs(long position) {
        // Positions before dataStart count as time zero, e.g. dataStart+24000 at bitrate 16000
        // gives 1500000 us.
        return (Math.max(0L, position - this.dataStart) * 1000000) / ((long) this.bitrate);
    }

    @Override
    public final long getDurationUs() {
        // Whole frames divided by frames per second, so a partial trailing frame adds no time.
        return (this.dataSize / ((long) this.frameSize)) * 1000000 / ((long) this.framesPerSecond);
    }
}
