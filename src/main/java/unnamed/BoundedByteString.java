/*
 * Byte string over a slice of a shared array: index 0 maps to bytesOffset and size() is the slice
 * length, with the range checked once at construction.
 */
package unnamed;

public final class BoundedByteString extends LiteralByteString {
  public final int bytesOffset;
  public final int bytesLength;

  public BoundedByteString(byte[] bytes, int offset, int length) {
    super(bytes);
    ByteString.checkRange(offset, offset + length, bytes.length);
    this.bytesOffset = offset;
    this.bytesLength = length;
  }

  @Override
  public final byte byteAt(int index) {
    int length = size();
    // Either term is negative when index < 0 or index >= length, so one sign test covers both
    // bounds; length 4 and index 4 give 4 - 5 = -1.
    if (((length - (index + 1)) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(SharedHelpers.concatInt(22, "Index < 0: ", index));
      }
      throw new ArrayIndexOutOfBoundsException(
          SharedHelpers.concatTwoInts(40, "Index > length: ", index, ", ", length));
    }
    return bytes[bytesOffset + index];
  }

  @Override
  public final byte internalByteAt(int index) {
    return bytes[bytesOffset + index];
  }

  @Override
  public final int getOffsetIntoBytes() {
    return bytesOffset;
  }

  @Override
  public final int size() {
    return bytesLength;
  }
}
