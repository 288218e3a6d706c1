/*
 * Exposes a window of a byte array as a byte sequence: slice index i maps to bytes[offset + i],
 * and size() is the window length. byteAt checks bounds first, while internalByteAt does no check.
 */
package unnamed;

final public class ByteArraySlice2 extends LiteralBytes {
	public final int offset;
	public final int length;

	public ByteArraySlice2(byte[] data, int offset, int length) {
		super(data);
		MessageLite3.checkRange(offset, offset + length, data.length);
		this.offset = offset;
		this.length = length;
	}

	@Override public final byte byteAt(int index) {
		// Negative when index is below zero or not below length.
		if (((length - (index + 1)) | index) < 0) {
			if (index < 0) {
				throw new ArrayIndexOutOfBoundsException(GeneralUtils.buildStrIntFromCapacity(22, "Index < 0: ", index));
			}
			throw new ArrayIndexOutOfBoundsException(
					GeneralUtils.buildFiveCapacity(40, "Index > length: ", index, ", ", length));
		}
		// With offset 4 and length 3, index 2 reads bytes[6].
		return bytes[offset + index];
	}
	@Override public final int size() { return length; }
	@Override public final byte internalByteAt(int index) { return bytes[offset + index]; }
	@Override public final int getOffsetIntoBytes() { return offset; }
}
