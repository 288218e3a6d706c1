/*
 * MP3 seeker that maps byte positions to times at a fixed rate from the header's bitrate, counted
 * from the first frame position, and reports no data end position (-1).
 */
package unnamed;

public final class TimeSeekMap extends FixedRateSeekMap implements Mp3Reader.Seeker {
    public TimeSeekMap(long inputLength, long firstFramePosition, AudioFrameHeader header) {
        super(inputLength, firstFramePosition, header.bitrate, header.frameSize);
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }

    @Override
    public long getTimeUs(long position) {
        return FixedRateSeekMap.timeAtPosition(position, this.firstFramePosition, this.bitrate);
    }
}
