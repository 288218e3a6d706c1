/*
 * Reads bits most-significant first from data between byteOffset and byteLimit, stepping over each
 * emulation prevention byte (a 3 after two zero bytes) that a move lands on. Reads and skips
 * update byteOffset and bitOffset together and then check that the position is still inside the
 * range. canSkipBits and hasMoreRbspData only look ahead and leave the position unchanged.
 */
package unnamed;

public final class NalBitReader {
    public int bitOffset;
    public byte[] data;
    public int byteLimit;
    public int byteOffset;

    public NalBitReader(byte[] data, int byteOffset, int byteLimit) {
        this.data = data;
        this.byteOffset = byteOffset;
        this.byteLimit = byteLimit;
        this.bitOffset = 0;
        checkInvariants();
    }

    public final void checkInvariants() {
        boolean z = true;
        // Valid when byteOffset lies in [0, byteLimit), or when it equals byteLimit with bitOffset
        // 0, that is, exactly at the end.
        if (byteOffset < 0 || (byteOffset >= byteLimit && (byteOffset != byteLimit || bitOffset != 0))) {
            z = false;
        }
        Preconditions.checkState(z);
    }

    /**
     * Uses the same arithmetic as skipBits without moving. For example, at bit 5 of byte 0,
     * skipping 12 bits gives byte 1 bit 9, which normalises to byte 2 bit 1.
     */
    public boolean canSkipBits(int numBits) {
        int scanOffset = byteOffset;
        int numBytes = numBits / 8;
        int newByteOffset = byteOffset + numBytes;
        int newBitOffset = (bitOffset + numBits) - (numBytes * 8);
        if (newBitOffset > 7) {
            newByteOffset++;
            newBitOffset -= 8;
        }
        while (++scanOffset <= newByteOffset && newByteOffset < byteLimit) {
            if (isEmulationPreventionAt(scanOffset)) {
                newByteOffset++;
                // An escape needs two zero bytes before it, so the next two positions cannot hold
                // one and are skipped.
                scanOffset += 2;
            }
        }
        if (newByteOffset < byteLimit || (newByteOffset == byteLimit && newBitOffset == 0)) {
            return true;
        }
        return false;
    }

    public boolean hasMoreRbspData() {
        int savedByteOffset = byteOffset;
        int savedBitOffset = bitOffset;
        int zeroBits = 0;
        boolean oneBit = false;
        while (byteOffset < byteLimit && !(oneBit = readBit())) {
            zeroBits++;
        }
        boolean laterOneBit = false;
        while (byteOffset < byteLimit && !laterOneBit) {
            laterOneBit = readBit();
        }
        byteOffset = savedByteOffset;
        bitOffset = savedBitOffset;
        // Data remains when zeros come before the next 1 bit, or a 1 bit follows it.
        return oneBit && (zeroBits > 0 || laterOneBit);
    }

    public boolean readBit() {
        // bitOffset 0 tests the top bit (mask 128), and bitOffset 7 tests the lowest.
        boolean bit =  (data[byteOffset] & (128 >> bitOffset)) != 0;
        advanceBit();
        return bit;
    }

    /**
     * For example, at bit 3, reading 10 bits takes byte 0 shifted left 5, then byte 1 shifted
     * right 3, and the mask keeps the low 10 bits.
     */
    public int readBits(int numBits) {
        int bits = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            bits |= (data[byteOffset] & 255) << bitOffset;
            byteOffset += 1 + (isEmulationPreventionAt((byteOffset + 1)) ? 1 : 0);
        }
        bits |= (data[byteOffset] & 255) >> (8 - bitOffset);
        bits &= -1 >>> (32 - numBits);
        // The loop stops only above 8, so a read ending exactly on a byte boundary moves to the
        // next byte here.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += 1 + (isEmulationPreventionAt((byteOffset + 1)) ? 1 : 0);
        }
        checkInvariants();
        return bits;
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros;
        int bits=0;
        // Counts zero bits and consumes the first 1 bit. For example, 00101 has 2 leading zeros
        // followed by bits 01, giving 3 + 1 = 4.
        for (leadingZeros = 0; !readBit(); leadingZeros++) {
        }
        if (leadingZeros > 0) {
            bits = readBits(leadingZeros);
        }
        return ((1 << leadingZeros) - 1) + bits;
    }

    public int readSignedExpGolomb() {
        int code = readUnsignedExpGolomb();
        // Maps codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd codes become positive and even codes
        // negative.
        int sign = code % 2 == 0 ? -1 : 1;
        return ((code + 1) / 2) * sign;
    }

    public final boolean isEmulationPreventionAt(int position) {
        return 2 <= position &&
                position < byteLimit
                && data[position] == 3
                && data[position - 2] == 0
                && data[position - 1] == 0;
    }

    public void advanceBit() {
        bitOffset++;
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += 1 + (isEmulationPreventionAt(byteOffset + 1) ? 1 : 0);
        }
        checkInvariants();
    }

    public void skipBits(int numBits) {
        int oldByteOffset = byteOffset;
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        // Starts after the old byte, which was already consumed; each escape found raises
        // byteOffset and so also the loop's bound.
        for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
            if (isEmulationPreventionAt(i)) {
                byteOffset++;
                i += 2;
            }
        }
        checkInvariants();
    }
}
