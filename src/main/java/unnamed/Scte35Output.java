/*
 * Section reader that forwards SCTE-35 sections to one ExoPlayer track. init records the PesPacket
 * used for timing, creates the track and sends a first format. consume holds data back until that
 * packet has a timestamp offset, sends a second format carrying it once, then writes each section
 * as a single sample.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class Scte35Output implements SectionReader {
    public boolean formatSent;
    public PesPacket lastSegmentInfo;
    public TrackOutput trackOutput;

    @Override
    public void init(PesPacket pesPacket, ExtractorOutput extractorOutput, TsReader.IdGenerator idGenerator) {
        this.lastSegmentInfo = pesPacket;
        idGenerator.generateNewId();
        this.trackOutput = extractorOutput.track(idGenerator.getTrackId(), 4);
        this.trackOutput.format(Format.h(idGenerator.getFormatId(), "application/x-scte35", null, -1, null));
    }

    @Override
    public void consume(ByteArrayBuffer byteBuffer) {
        if (!this.formatSent) {
            // Sections that arrive while the offset is still -9223372036854775807L are dropped,
            // not buffered, and formatSent stays false.
            if (this.lastSegmentInfo.getTimestampOffsetUs() == -9223372036854775807L) {
                return;
            }
            this.trackOutput.format(Format.g(null, "application/x-scte35", this.lastSegmentInfo.getTimestampOffsetUs()));
            this.formatSent = true;
        }
        int size = byteBuffer.bytesLeft();
        this.trackOutput.sampleData(byteBuffer, size);
        TrackOutput output = this.trackOutput;
        long timeUs = -9223372036854775807L;
        PesPacket pesPacket = this.lastSegmentInfo;
        // Time is the offset plus the last sample time when that is set, e.g. 1000 + 500 = 1500;
        // otherwise the first sample time unless it is Long.MAX_VALUE; otherwise timeUs keeps the
        // initial sentinel.
        if (pesPacket.lastSampleTimestampUs != -9223372036854775807L) {
            timeUs = pesPacket.timestampOffsetUs + pesPacket.lastSampleTimestampUs;
        } else {
            long firstSampleTimeUs = pesPacket.firstSampleTimestampUs;
            if (firstSampleTimeUs != Long.MAX_VALUE) {
                timeUs = firstSampleTimeUs;
            }
        }
        output.sampleMetadata(timeUs, 1, size, 0, null);
    }
}
