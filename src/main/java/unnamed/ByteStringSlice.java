/*
 * A read-only view of a sub-range of a shared byte array: the slice starts at offset and spans
 * length bytes. byteAt checks the index against the slice length before it reads. byteAtIndex
 * reads without that check, so only the array's own bounds limit it.
 */
package unnamed;

public final class ByteStringSlice extends ArrayByteSequence {
    public final int offset;
    public final int length;

    public ByteStringSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The end bound offset + length is passed to checkRange with the array length before
        // either field is stored.
        ByteSequence2.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // The OR is negative when index < 0 or index >= length. For example, with length 4 and
        // index 4, the right side is 4 - 5 = -1, so the sign bit is set.
        if ((index | length - (index + 1)) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(GeneralUtils.buildStrIntFromCapacity(22, "Index < 0: ", index));
            } else {
                throw new ArrayIndexOutOfBoundsException(GeneralUtils.buildFiveCapacity(40, "Index > length: ", index, ", ", length));
            }
        }

        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final byte byteAtIndex(int index) {
        // There is no slice-length check here, so an index past length but inside the array reads
        // bytes beyond the slice.
        return this.bytes[this.offset + index];
    }
}
