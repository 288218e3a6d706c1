/*
 * Reads one variable-length integer, in which the leading zero bits of the first byte give the
 * number of bytes that follow. The bytes consumed are added to a running bytesRead total, which
 * this class never resets.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class VarintReader {

    public int bytesRead;
    public final ParsableByteArray scratch = new ParsableByteArray(8);

    public final long readVarint(ExtractorInput extractorInput)
            throws IOException, InterruptedException {
        // Read the first byte to establish the length and initialize the output variable.
        extractorInput.readFully(scratch.getData(), 0, 1, false);
        int first = scratch.getData()[0] & 0xFF;
        // A zero byte has no marker bit, so the loop below would never end; the sentinel is
        // returned instead, and bytesRead is not advanced.
        if (first == 0x00) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }

        // Read the remaining bytes.
        first &= ~mask;
        extractorInput.readFully(scratch.getData(), 1, length, false);
        int varint = first;
        // Example: a first byte of 0x42 gives a length of 1 and, with the marker cleared, 0x02; a
        // next byte of 0x10 then yields 0x0210 = 528.
        for (int i = 0; i < length; i++) {
            varint <<= 8;
            varint += scratch.getData()[i + 1] & 0xFF;
        }

        bytesRead += length + 1;
        return varint;
    }
}
