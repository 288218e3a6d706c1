package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

/**
 * Ogg page header.
 */
public final class OggPageHeader {

    public int streamStructureRevision;
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int payloadSize;
    public final int[] laceValues;

    public static final int CAPTURE_PATTERN = ObjectUtils.fourCcToInt("OggS");
    /**
     * A page stores its segment count in one unsigned byte, so 255 lace values is the most a page
     * can hold. The 255-byte scratch also fits the 27-byte fixed header.
     */
    private static final int MAX_SEGMENT_COUNT = 255;

    public final ByteArrayBuffer scratch;

    public OggPageHeader() {
        laceValues = new int[MAX_SEGMENT_COUNT];

        scratch = new ByteArrayBuffer(MAX_SEGMENT_COUNT);
    }

    /**
     * Resets all header values to 0.
     */
    public void reset() {
        streamStructureRevision = 0;
        headerType = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }

    /**
     * Populates this header with the data in {@code input}.
     *
     * @param input    The input to peek data from.
     * @param quiet    If {@code true} no exceptions will be thrown and the method will return
     *                 {@code false} if the end of the input is reached or the data format is unsupported.
     * @return {@code true} If the data was successfully read.
     * @throws IOException      If reading or parsing the input data failed.
     * @throws InterruptedException If the thread was interrupted.
     */
    public boolean populate(final ExtractorInput input, final boolean quiet)
            throws IOException, InterruptedException {
        scratch.reset();

        // Fields are zeroed first, so a failed read leaves a header of zeros and payloadSize can
        // be summed from 0.
        reset();

        // The fixed part of a page header is 27 bytes long; a length of -1 means unknown.
        if (!(input.length == -1L
                || input.length - input.getPosition() >= 27L)
                || !input.readFully(scratch.data, 0, 27, true)) {
            if (quiet) {
                return false;
            }

            throw new EOFException();
        }

        if (scratch.readLittleEndianInt() != CAPTURE_PATTERN) {
            if (quiet) {
                return false;
            }

            throw new ParserException("expected OggS capture pattern at begin of page");
        }

        streamStructureRevision = scratch.readUnsignedByte();
        // Only stream structure revision 0 is accepted.
        if (streamStructureRevision != 0) {
            if (quiet) {
                return false;
            }

            throw new ParserException("unsupported bit stream revision");
        }

        headerType = scratch.readUnsignedByte();

        // Granule position: 8 bytes, little endian.
        final byte[] data = scratch.data;
        // Example: bytes 10 27 00 00 00 00 00 00 give 0x2710 = 10000. When the last byte has its
        // top bit set, the result is a negative long.
        long granule = data[scratch.position++] & 0xFFL;
        granule |= (data[scratch.position++] & 0xFFL) << 8;
        granule |= (data[scratch.position++] & 0xFFL) << 16;
        granule |= (data[scratch.position++] & 0xFFL) << 24;
        granule |= (data[scratch.position++] & 0xFFL) << 32;
        granule |= (data[scratch.position++] & 0xFFL) << 40;
        granule |= (data[scratch.position++] & 0xFFL) << 48;
        granulePosition = (data[scratch.position++] & 0xFFL) << 56 | granule;

        // These skip the 12 bytes of serial number, page sequence number and checksum that the Ogg
        // header places here.
        scratch.skipInt();
        scratch.skipInt();
        scratch.skipInt();

        segmentCount = scratch.readUnsignedByte();

        // Example: 3 segments give a header of 27 + 3 = 30 bytes.
        headerSize = segmentCount + 27;

        // The lace table is read into scratch from offset 0, overwriting the fixed header bytes.
        scratch.reset();

        input.readFully(scratch.data, 0, segmentCount, false);

        // The payload is the sum of the lace values. Example: 255, 255, 10 gives 520, and the
        // maximum is 255 * 255 = 65025.
        for (int index = 0; index < segmentCount; index++) {
            laceValues[index] = scratch.readUnsignedByte();
            payloadSize += laceValues[index];
        }

        return true;
    }

}
