/*
 * Reads an Ogg stream by peeking at its opening page to pick a FLAC, Vorbis or Opus reader, then
 * drives that reader through a state machine. sniff, or else the first read, does the detection
 * and stores the reader in delegate, and the first read also creates the single track. Later reads
 * go through the reader's states: header packets until the format is known, then payload packets
 * written as samples, with seek requests returned as byte positions through the PositionHolder.
 * seek clears the page buffer and either restarts the reader or asks the seek map for a new
 * target.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.Arrays;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.TrackOutput;

public class SniffingExtractor implements Extractor {
    public BinarySearchSeeker delegate;
    public ExtractorOutput output;
    public boolean initialized;

    public final boolean sniffBitstreamType(ExtractorInput extractorInput) throws IOException, InterruptedException {
        OggPageHeader oggPageHeader = new OggPageHeader();
        // The page must carry the Ogg beginning-of-stream flag (0x02), or no reader is tried.
        if (!oggPageHeader.populate(extractorInput, true) || (oggPageHeader.type & 2) != 2) {
            return false;
        }
        // At most 8 bytes of the first page body are peeked, for example 8 bytes of a 30-byte body
        // or all of a 3-byte one.
        int min = Math.min(oggPageHeader.bodySize, 8);
        ExtractorInput2 extractorInput2 = new ExtractorInput2(min);
        extractorInput.peekFully(extractorInput2.data, 0, min, false);
        extractorInput2.setPosition(0);
        // 0x7F followed by "FLAC"
        if (extractorInput2.bytesLeft() >= 5 && extractorInput2.readUnsignedByte() == 127 && extractorInput2.readUnsignedInt() == 1179402563) {
            this.delegate = new FlacReader();
            return true;
        }
        // Each check advances the read position, so it is reset to 0 before the next check. The
        // first match in the order FLAC, Vorbis, Opus wins.
        extractorInput2.setPosition(0);
        try {
            if (ByteUtils.verifyHeader(1, extractorInput2, true)) {
                this.delegate = new VorbisReader();
                return true;
            }
        } catch (ParserException ignored) {
            // not this format, try the next one
        }
        extractorInput2.setPosition(0);
        int headerId = OpusReader.HEADER_ID;
        int bytesLeft = extractorInput2.bytesLeft();
        byte[] signature = OpusReader.SIGNATURE;
        boolean matches = false;
        if (bytesLeft >= signature.length) {
            byte[] bytes = new byte[signature.length];
            int length = signature.length;
            System.arraycopy(extractorInput2.data, extractorInput2.position, bytes, 0, length);
            extractorInput2.position += length;
            if (Arrays.equals(bytes, signature)) {
                matches = true;
            }
        }
        if (!matches) {
            return false;
        }
        this.delegate = new OpusReader();
        return true;
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException, InterruptedException {
        // A ParserException from the checks counts as "not this format". On success delegate stays
        // set, so read does not sniff again.
        try {
            return sniffBitstreamType(extractorInput);
        } catch (ParserException ignored) {
            return false;
        }
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException, InterruptedException {
        if (this.delegate == null) {
            if (sniffBitstreamType(extractorInput)) {
                // Rewinding the peek position lets the reader read the peeked bytes again.
                extractorInput.peekPosition = 0;
            } else {
                throw new ParserException("Failed to determine bitstream type");
            }
        }
        if (!this.initialized) {
            BinarySearchSeeker binarySearchSeeker = this.delegate;
            // Runs once: a single track is created and tracks are closed before the reader is
            // wired to the output and reset.
            TrackOutput track = this.output.track(0, 1);
            this.output.endTracks();
            binarySearchSeeker.trackOutput = this.output;
            binarySearchSeeker.input = track;
            binarySearchSeeker.resetSeek(true);
            this.initialized = true;
        }
        BinarySearchSeeker binarySearchSeeker2 = this.delegate;
        // State 0 reads header packets, 1 skips bytes and 2 reads payload. Any other value,
        // including the 3 set at end of input, throws below.
        int state = binarySearchSeeker2.state;
        if (state != 0) {
            if (state == 1) {
                extractorInput.skipFully((int) binarySearchSeeker2.lastPosition);
                binarySearchSeeker2.state = 2;
                return 0;
            } else if (state != 2) {
                throw new IllegalStateException();
            } else {
                long position = binarySearchSeeker2.seekMap.read(extractorInput);
                // A result of 0 or more is a byte offset to jump to, returned as 1. A result below
                // -1 encodes a time, so -7 seeks to 5, and -1 needs nothing.
                if (position >= 0) {
                    positionHolder.position = position;
                    return 1;
                }
                if (position < -1) {
                    binarySearchSeeker2.seekToTimeUs(-(position + 2));
                }
                if (!binarySearchSeeker2.seekInProgress) {
                    binarySearchSeeker2.trackOutput.seekMap(binarySearchSeeker2.seekMap.createSeekMap());
                    binarySearchSeeker2.seekInProgress = true;
                }
                // A positive totalDurationUs means the last header-phase packet is still buffered,
                // so it is handled before any new packet is read.
                if (binarySearchSeeker2.totalDurationUs > 0 || binarySearchSeeker2.buffer.readPacket(extractorInput)) {
                    binarySearchSeeker2.totalDurationUs = 0;
                    ExtractorInput2 packet = binarySearchSeeker2.buffer.packet;
                    long searchForPosition = binarySearchSeeker2.searchForPosition(packet);
                    if (searchForPosition >= 0) {
                        long targetPosition = binarySearchSeeker2.targetPosition;
                        // Packets ending before targetTimeUs are dropped. With target 1000 and
                        // targetPosition 900, a packet adding 50 is skipped, and the next one
                        // adding 60 (950 to 1010) is written. targetTimeUs then becomes -1, which
                        // lets every later packet through.
                        if (targetPosition + searchForPosition >= binarySearchSeeker2.targetTimeUs) {
                            long usToSamples = binarySearchSeeker2.usToSamples(targetPosition);
                            binarySearchSeeker2.input.sampleData(packet, packet.limit);
                            binarySearchSeeker2.input.sampleMetadata(usToSamples, 1, packet.limit, 0, null);
                            binarySearchSeeker2.targetTimeUs = -1;
                        }
                    }
                    binarySearchSeeker2.targetPosition += searchForPosition;
                    return 0;
                } else {
                    binarySearchSeeker2.state = 3;
                }
            }
        } else {
            // read packets until the reader needs no more of them
            boolean continueReading = true;
            while (continueReading) {
                if (binarySearchSeeker2.buffer.readPacket(extractorInput)) {
                    // Keeps the bytes consumed since the last recorded position. When seekStep
                    // returns false the loop stops, and that packet stays in the buffer for the
                    // payload phase.
                    binarySearchSeeker2.totalDurationUs = extractorInput.position - binarySearchSeeker2.lastPosition;
                    continueReading = binarySearchSeeker2.seekStep(binarySearchSeeker2.buffer.packet, binarySearchSeeker2.lastPosition, binarySearchSeeker2.seekState);
                    if (continueReading) {
                        binarySearchSeeker2.lastPosition = extractorInput.position;
                    }
                } else {
                    binarySearchSeeker2.state = 3;
                    return -1;
                }
            }
            Format format = binarySearchSeeker2.seekState.format;
            binarySearchSeeker2.sampleRate = format.y;
            // The format goes to the track only once, even if headers are read again after a
            // restart.
            if (!binarySearchSeeker2.seekFinished) {
                binarySearchSeeker2.input.format(format);
                binarySearchSeeker2.seekFinished = true;
            }
            SeekMap pendingSeekMap = binarySearchSeeker2.seekState.seekMap;
            // The reader's own seek map wins. With an unknown input length (-1) the stream cannot
            // seek. Otherwise a DefaultOggSeeker is built from the header end, the input length,
            // the current page size, its granule position and its end-of-stream flag (0x04).
            if (pendingSeekMap != null) {
                binarySearchSeeker2.seekMap = pendingSeekMap;
            } else if (extractorInput.length == -1) {
                binarySearchSeeker2.seekMap = new BinarySearchSeeker.UnseekableSeekMap(null);
            } else {
                ParsableByteArray parsableByteArray2 = binarySearchSeeker2.buffer;
                OggPageHeader oggPageHeader = parsableByteArray2.header;
                binarySearchSeeker2.seekMap = new DefaultOggSeeker(binarySearchSeeker2.lastPosition, extractorInput.length, binarySearchSeeker2, oggPageHeader.headerSize + oggPageHeader.bodySize, oggPageHeader.granulePosition, (oggPageHeader.type & 4) != 0);
            }
            binarySearchSeeker2.seekState = null;
            binarySearchSeeker2.state = 2;
            ExtractorInput2 extractorInput2 = binarySearchSeeker2.buffer.packet;
            int limit = extractorInput2.limit;
            // Data whose length is not exactly 65025 is resized to max(65025, limit), keeping its
            // leading bytes. A 1024-byte array grows to 65025, and an 80000-byte array holding 100
            // bytes shrinks to 65025.
            if (extractorInput2.data.length != 65025) {
                extractorInput2.data = Arrays.copyOf(extractorInput2.data, Math.max(65025, limit));
            }
            return 0;
        }
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        BinarySearchSeeker binarySearchSeeker = this.delegate;
        if (binarySearchSeeker != null) {
            // Before a stream is sniffed there is no reader, and seek does nothing. Otherwise the
            // page buffer is always cleared.
            ParsableByteArray parsableByteArray = binarySearchSeeker.buffer;
            parsableByteArray.header.reset();
            parsableByteArray.packet.reset();
            parsableByteArray.segmentIndex = -1;
            parsableByteArray.populated = false;
            // Position 0 restarts the reader. For any other position, a new target is requested
            // only once the headers are done (state not 0), and payload reading resumes.
            if (position == 0) {
                binarySearchSeeker.resetSeek(!binarySearchSeeker.seekInProgress);
            } else if (binarySearchSeeker.state != 0) {
                binarySearchSeeker.targetTimeUs = binarySearchSeeker.seekMap.startSeek(timeUs);
                binarySearchSeeker.state = 2;
            }
        }
    }

    @Override
    public void release() {
    }
}
