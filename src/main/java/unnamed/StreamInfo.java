package unnamed;

import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Holds a STREAMINFO metadata block.
 */
public final class StreamInfo {

    /**
     * Sample rate, in Hz.
     */
    public final int sampleRate;
    /**
     * Number of audio channels.
     */
    public final int channelCount;
    /**
     * Number of bits per sample of the original file.
     */
    public final int bitsPerSample;
    /**
     * Total number of audio samples in the stream.
     */
    public final long totalSamples;

    public StreamInfo(byte[] data, int offset) {
        ParsableBitArray scratch = new ParsableBitArray(data);
        // Offset is in bytes and is converted to a bit position.
        scratch.skipBits(offset * 8);
        // The 80 bits of block and frame sizes are read and discarded to reach the sample rate.
        scratch.readBits(16); // minBlockSize
        scratch.readBits(16); // maxBlockSize
        scratch.readBits(24); // minFrameSize
        scratch.readBits(24); // maxFrameSize
        sampleRate = scratch.readBits(20);
        // Stored minus one in 3 bits, giving a range of 1 to 8.
        channelCount = scratch.readBits(3) + 1;
        // Stored minus one in 5 bits, giving a range of 1 to 32.
        bitsPerSample = scratch.readBits(5) + 1;
        // This is a 36-bit count split 4+32. The mask keeps the 32-bit read from sign-extending.
        // For example, a high nibble of 1 with a low word of 0 gives 4294967296.
        totalSamples = ((long) (scratch.readBits(4) & 0xF) << 32) | ((long) scratch.readBits(32) & 0xFFFFFFFFL);
    }

}
