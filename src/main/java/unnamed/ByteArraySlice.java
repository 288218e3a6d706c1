/*
 * Byte string view over a window of a shared byte array, starting at offset and running for length
 * bytes; each index is shifted by offset before the array is read.
 */
package unnamed;

public final class ByteArraySlice extends ArrayByteString {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        Checks.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.ArrayByteString
    public final byte byteAt(int index) {
        int size = size();
        // One sign test covers both bounds: the OR is negative when index is negative or at or
        // past size. With size 4, index 4 gives 4 - 5 = -1 and falls through.
        if (((size - (index + 1)) | index) >= 0) {
            return this.bytes[this.offset + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(GeneralUtils.buildStrIntFromCapacity(22, "Index < 0: ", index));
        }
        throw new ArrayIndexOutOfBoundsException(GeneralUtils.buildFiveCapacity(40, "Index > length: ", index, ", ", size));
    }

    @Override // unnamed.ArrayByteString
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ArrayByteString
    public final byte internalByteAt(int index) {
        // Unlike byteAt, no bounds check here, so callers must pass an index below size.
        return this.bytes[this.offset + index];
    }

    @Override // unnamed.ArrayByteString
    public final int getOffsetIntoBytes() {
        return this.offset;
    }
}
