/*
 * Splits a DTS byte stream into frames using a three-state loop that can stop and resume mid-frame
 * at any byte, because state and bytesRead persist across consume calls. It searches byte by byte
 * for one of four sync words and copies the fixed 18-byte header into scratchBytes. The track
 * format is parsed from the first header only; the rest of each frame is then streamed to the
 * track output and recorded as one key-frame sample. createTracks must run before consume, since
 * the output and the format's track id come from it, and timestamps start from the latest
 * packetStarted value.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Parses a continuous DTS audio byte stream and extracts individual frames.
 */
public final class DtsAudioReader implements AudioStreamReader
{
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_FRAME = 2;

    public final ExtractorInput2 scratchBytes;
    public final String language;

    public TrackOutput output;
    public String trackId;
    public Format format;

    public int state;
    /**
     * Counts the bytes of the current header or frame already taken, including the four sync bytes
     * and the 18 header bytes, so frame reading continues from 18 up to frameSize.
     */
    public int bytesRead;
    public int syncWord;

    public long timeUs;
    public int frameSize;
    public long durationUs;

    public DtsAudioReader(String language)
    {
        scratchBytes = new ExtractorInput2(new byte[18]);
        state = STATE_FINDING_SYNC;
        this.language = language;
    }

    @Override
    public void reset()
    {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        syncWord = 0;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.IdGenerator idGenerator)
    {
        // A new id must be generated before the format id and the track id are read from the
        // generator.
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void packetStarted(long pesTimeUs, boolean dataAlignmentIndicator)
    {
        // Each packet's timestamp replaces the running time; frames in that packet then advance it
        // by their own duration.
        timeUs = pesTimeUs;
    }

    @Override
    public void packetFinished()
    {
    }

    @Override
    public void consume(ExtractorInput2 data)
    {
        while (data.bytesLeft() > 0) {
            int bytesToRead;

            switch (state) {

                case STATE_FINDING_SYNC:

                    if (skipToNextSync(data)) {
                        state = STATE_READING_HEADER;
                    }

                    break;

                case STATE_READING_HEADER:

                    // bytesRead already counts the four sync bytes, so this step fills the
                    // remaining header bytes, possibly across several calls.
                    bytesToRead = Math.min(data.bytesLeft(), 18 - bytesRead);

                    System.arraycopy(data.data, data.position, scratchBytes.data, bytesRead, bytesToRead);

                    data.position += bytesToRead;
                    bytesRead += bytesToRead;

                    if (bytesRead == 18) {

                        byte[] frame = scratchBytes.data;

                        // Only the first header sets the format, so later changes in the stream's
                        // parameters are not reflected in the output format.
                        if (format == null) {

                            this.format = parseFormat(frame);
                            output.format(this.format);
                        }

                        frameSize = readFrameSize(frame);
                        // Duration is samples per frame divided by the sample rate: 512 samples at
                        // 48000 Hz gives 512000000 / 48000 = 10666 microseconds.
                        durationUs = (int) (readSampleCount(frame) * 1000000L / format.sampleRate);
                        scratchBytes.setPosition(0);
                        // The header is written to the output here, so the frame phase sends only
                        // the remaining frameSize minus 18 bytes, while the sample metadata still
                        // counts the whole frame.
                        output.sampleData(scratchBytes, 18);
                        state = STATE_READING_FRAME;
                    }

                    break;

                case STATE_READING_FRAME:

                    bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);

                    output.sampleData(data, bytesToRead);

                    bytesRead += bytesToRead;

                    if (bytesRead == frameSize) {

                        output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);

                        timeUs += durationUs;

                        // bytesRead is not cleared here because skipToNextSync sets it to 4 on the
                        // next match.
                        state = STATE_FINDING_SYNC;
                    }

                    break;

                default:

                    throw new IllegalStateException();
            }
        }
    }

    private boolean skipToNextSync(ExtractorInput2 pcesBuffer)
    {
        while (pcesBuffer.bytesLeft() > 0) {

            // Each new byte is shifted into the low end, dropping the oldest one, so a sync word
            // split across consume calls is still found.
            syncWord = (syncWord << 8) | pcesBuffer.readUnsignedByte();

            if (syncWord == 0x7FFE8001 || syncWord == 0xFE7F0180 || syncWord == 0x1FFFE800
                || syncWord == 0xFF1F00E8) {

                byte[] frame = scratchBytes.data;

                // The matched sync word becomes the first four header bytes, so parseFormat and
                // the size readers see the complete header.
                frame[0] = (byte) ((syncWord >> 24) & 0xFF);
                frame[1] = (byte) ((syncWord >> 16) & 0xFF);
                frame[2] = (byte) ((syncWord >> 8) & 0xFF);
                frame[3] = (byte) (syncWord & 0xFF);

                bytesRead = 4;
                // Clearing the window stops the matched bytes from combining with later bytes into
                // a false match during the next search.
                syncWord = 0;

                return true;
            }
        }

        return false;
    }

    private Format parseFormat(byte[] frame)
    {
        ParsableBitArray frameBits;

        // A header starting with 0x7F is parsed in place; any other form is parsed from a copy, so
        // scratchBytes, which is written to the output afterwards, keeps its original bytes.
        if (frame[0] == 0x7F) {

            frameBits = new ParsableBitArray(frame);

        } else {

            byte[] normalizedFrame = Arrays.copyOf(frame, frame.length);

            // Little-endian variants: swap every byte pair
            if (normalizedFrame[0] == (byte) 0xFE || normalizedFrame[0] == (byte) 0xFF) {
                for (int i = 0; i < normalizedFrame.length - 1; i += 2) {
                    byte temp = normalizedFrame[i];
                    normalizedFrame[i] = normalizedFrame[i + 1];
                    normalizedFrame[i + 1] = temp;
                }
            }

            frameBits = new ParsableBitArray(normalizedFrame);

            // A first byte of 0x1F after swapping selects the packing loop, which reads 16 bits
            // per step but writes only 14, so the write position stays behind the read position in
            // the same array.
            if (normalizedFrame[0] == 0x1F) {

                // 14-bit words in 16-bit containers: pack the 14-bit payloads back to back
                ParsableBitArray wordBits = new ParsableBitArray(normalizedFrame);

                while (wordBits.bitsLeft() >= 16) {

                    wordBits.skipBits(2);
                    int word = wordBits.readBits(14) & 0x3FFF;

                    // The first write fills what is left of the current output byte and keeps its
                    // other bits, the inner loop writes whole bytes, and the last step fills the
                    // top remainingBits of the final byte; at bit offset 0, for example, 8 bits go
                    // to the first byte and the last 6 go to the top of the next one.
                    int firstByteBits = Math.min(8 - frameBits.bitOffset, 14);
                    int bitOffset = frameBits.bitOffset;
                    int firstByteRightPadding = 8 - bitOffset - firstByteBits;
                    byte[] bits = frameBits.data;
                    int byteOffset = frameBits.byteOffset;

                    bits[byteOffset] = (byte) (((0xFF00 >> bitOffset) | ((1 << firstByteRightPadding) - 1))
                        & bits[byteOffset]);
                    int remainingBits = 14 - firstByteBits;
                    bits[byteOffset] = (byte) ((word >>> remainingBits) << firstByteRightPadding
                        | bits[byteOffset]);

                    int index = byteOffset + 1;
                    while (remainingBits > 8) {
                        remainingBits -= 8;
                        frameBits.data[index] = (byte) (word >>> remainingBits);
                        index++;
                    }

                    int lastByteRightPadding = 8 - remainingBits;
                    byte[] lastBits = frameBits.data;
                    lastBits[index] &= (1 << lastByteRightPadding) - 1;
                    lastBits[index] = (byte) ((((1 << remainingBits) - 1) & word) << lastByteRightPadding
                        | lastBits[index]);

                    frameBits.skipBits(14);
                    frameBits.assertValidOffset();
                }
            }

            frameBits.data = normalizedFrame;
            frameBits.byteOffset = 0;
            frameBits.bitOffset = 0;
            frameBits.byteLimit = normalizedFrame.length;
        }

        // Fields are read in a fixed order, and the channel count and sample rate come from lookup
        // tables indexed by the raw field values.
        frameBits.skipBits(60);
        int amode = frameBits.readBits(6);
        int channelCount = DtsUtil.CHANNELS_BY_AMODE[amode];
        int sfreq = frameBits.readBits(4);
        int sampleRate = DtsUtil.SAMPLE_RATE_BY_SFREQ[sfreq];
        int rate = frameBits.readBits(5);
        int[] twiceBitrates = DtsUtil.TWICE_BITRATE_KBPS_BY_RATE;
        // A rate index past the end of the table gives a bitrate of -1; otherwise the table value
        // is halved and scaled by 1000.
        int bitrate = rate >= twiceBitrates.length ? -1 : twiceBitrates[rate] * 1000 / 2;
        frameBits.skipBits(10);
        channelCount += frameBits.readBits(2) > 0 ? 1 : 0;

        return Format.createAudioSampleFormat(trackId, "audio/vnd.dts", null, bitrate, -1, channelCount,
            sampleRate, null, null, 0, language);
    }

    /**
     * The field position depends on the first byte, and the stored value is one less than the
     * size. For a 0x7F header with frame[5] low bits 0, frame[6] 0x3F and a top nibble of 0xF in
     * frame[7], the result is 0x3FF + 1 = 1024. The 14-bit forms are scaled by 16/14, so 1024
     * becomes 1170 after integer division.
     */
    private static int readFrameSize(byte[] frame)
    {
        int frameSize;
        boolean uses14BitWords;

        if (frame[0] == (byte) 0xFE) {
            frameSize = ((frame[4] & 0x03) << 12 | (frame[7] & 0xFF) << 4 | (frame[6] & 0xF0) >> 4) + 1;
            uses14BitWords = false;
        } else if (frame[0] == (byte) 0xFF) {
            frameSize = ((frame[7] & 0x03) << 12 | (frame[6] & 0xFF) << 4 | (frame[9] & 0x3C) >> 2) + 1;
            uses14BitWords = true;
        } else if (frame[0] == 0x1F) {
            frameSize = ((frame[6] & 0x03) << 12 | (frame[7] & 0xFF) << 4 | (frame[8] & 0x3C) >> 2) + 1;
            uses14BitWords = true;
        } else {
            frameSize = ((frame[5] & 0x03) << 12 | (frame[6] & 0xFF) << 4 | (frame[7] & 0xF0) >> 4) + 1;
            uses14BitWords = false;
        }

        // 14-bit words occupy 16 bits in the stream
        return uses14BitWords ? frameSize * 16 / 14 : frameSize;
    }

    /**
     * Combines a 7-bit block count from two bytes chosen by the first byte, adds 1 and multiplies
     * by 32; a count field of 15 gives 16 * 32 = 512 samples.
     */
    private static int readSampleCount(byte[] frame)
    {
        int highBits;
        int lowBits;

        if (frame[0] == (byte) 0xFE) {
            highBits = (frame[5] & 0x01) << 6;
            lowBits = frame[4] & 0xFC;
        } else if (frame[0] == (byte) 0xFF) {
            highBits = (frame[4] & 0x07) << 4;
            lowBits = frame[7] & 0x3C;
        } else if (frame[0] == 0x1F) {
            highBits = (frame[5] & 0x07) << 4;
            lowBits = frame[6] & 0x3C;
        } else {
            highBits = (frame[4] & 0x01) << 6;
            lowBits = frame[5] & 0xFC;
        }

        return ((lowBits >> 2 | highBits) + 1) * 32;
    }
}
