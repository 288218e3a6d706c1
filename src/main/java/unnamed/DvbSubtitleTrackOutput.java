/*
 * Receives packet payloads and copies each subtitle sample to one output for each configured
 * subtitle entry. createTracks must run first to fill trackOutputs. After that, packetStarted with
 * aligned data opens a sample, consume checks two leading header bytes and copies the rest to
 * every output, and packetFinished commits the sample. sampleStarted is shared state: a header
 * mismatch or a seek clears it, and the rest of that packet is then dropped.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

/**
 * Reads DVB subtitle packets and writes them to one output per subtitle track.
 */
public final class DvbSubtitleTrackOutput implements AudioStreamReader {

    public final List<PayloadReaderSupport.SubtitleInfo> subtitleInfos;
    public final SampleOutput[] trackOutputs;

    public boolean sampleStarted;
    public long startTimeUs;
    public int sampleBytesWritten;
    /**
     * Header bytes still to check; set to 2 when a sample opens and lowered by one per checked
     * byte, so 2 means the 32 byte comes next and 1 means the 0 byte.
     */
    public int remainingHeaderBytes;

    public DvbSubtitleTrackOutput(List<PayloadReaderSupport.SubtitleInfo> list) {
        subtitleInfos = list;
        trackOutputs = new SampleOutput[list.size()];
    }

    /**
     * Returns false without reading when the buffer is empty, so the same byte is checked again on
     * the next consume call; a mismatch clears sampleStarted and drops the sample.
     */
    public final boolean checkHeaderByte(ByteArrayBuffer buffer, int expectedByte) {
        if (buffer.bytesLeft() == 0) {
            return false;
        }
        if (buffer.readUnsignedByte() != expectedByte) {
            sampleStarted = false;
        }
        remainingHeaderBytes--;
        return sampleStarted;
    }

    @Override
    public void consume(ByteArrayBuffer buffer) {
        if (sampleStarted) {
            if (remainingHeaderBytes == 2 && !checkHeaderByte(buffer, 32)) {
                return;
            }
            if (remainingHeaderBytes == 1 && !checkHeaderByte(buffer, 0)) {
                return;
            }
            // The position is reset before each write so every output receives the same bytes from
            // the same start.
            int position = buffer.position;
            int bytesLeft = buffer.bytesLeft();
            for (SampleOutput trackOutput : trackOutputs) {
                buffer.setPosition(position);
                trackOutput.writeData(buffer, bytesLeft);
            }
            sampleBytesWritten += bytesLeft;
        }
    }

    @Override
    public void seek() {
        sampleStarted = false;
    }

    @Override
    public void createTracks(TrackSink extractorOutput, PayloadReaderSupport.TrackIdGenerator trackIdGenerator) {
        for (int trackIdx = 0; trackIdx < trackOutputs.length; trackIdx++) {
            PayloadReaderSupport.SubtitleInfo subtitleInfo = subtitleInfos.get(trackIdx);
            trackIdGenerator.generateNewId();
            SampleOutput trackOutput = extractorOutput.track(trackIdGenerator.getTrackId(), 3);
            trackOutput.setFormat(
                    Format.createImageSampleFormat(
                            trackIdGenerator.getFormatId(),
                            "application/dvbsubs",
                            null,
                            -1,
                            0,
                            Collections.singletonList(subtitleInfo.initializationData),
                            subtitleInfo.language,
                            null));
            trackOutputs[trackIdx] = trackOutput;
        }
    }

    @Override
    public void packetFinished() {
        // Commits one sample per output at the packet's start time, with flags 1 and the byte
        // count summed over all consume calls.
        if (sampleStarted) {
            for (SampleOutput trackOutput : trackOutputs) {
                trackOutput.commitSample(startTimeUs, 1, sampleBytesWritten, 0, null);
            }
            sampleStarted = false;
        }
    }

    @Override
    public void packetStarted(long timeUs, boolean dataAligned) {
        // Only aligned packets open a sample; otherwise sampleStarted stays as it was.
        if (dataAligned) {
            sampleStarted = true;
            startTimeUs = timeUs;
            sampleBytesWritten = 0;
            remainingHeaderBytes = 2;
        }
    }
}
