package unnamed;

import java.io.IOException;

/**
 * Reads variable-length integers from an {@link ExtractorInput}.
 */
public final class VarintReader {

  /**
   * MASKS[i] is the marker bit for a value of i + 1 bytes: the first set bit, counting from the
   * top of the first byte, gives the length.
   */
  public static final long[] MASKS = new long[]{
      0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01
  };

  public final byte[] data;

  /**
   * State 0 means the first byte is still to be read; 1 means data[0] and length are held. If the
   * tail read throws, state stays 1, so a retry resumes without rereading the first byte.
   */
  public int state;
  public int length;

  public VarintReader() {
    // Eight bytes is the longest length computeLength can return.
    data = new byte[8];
  }

  /**
   * Reads a varint from {@code input}.
   *
   * @param input                 the input to read from
   * @param allowEndOfInput       <code>true</code> if (-1) should be returned
   *                              when the end of the input is reached
   * @param removeLengthMask      if <code>true</code> the first bit used to indicate the length
   *                              of the integer value is removed from the returned integer value.
   * @param maximumAllowedVarintLength the maximum allowed byte length. 8 bytes is the maximum
   *    supported by this reader (because {@link #decodeValue} relies on {@link Long} which is
   *    8 bytes)
   * @return the value of the varint, -1 if the end of the input was reached, or -2 if the
   *    varint is longer than {@code maximumAllowedVarintLength}
   * @throws IOException in case of an I/O exception.
   * @throws InterruptedException in case the thread has been interrupted.
   */
  public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedVarintLength) throws IOException,
      InterruptedException {
    if (state == 0) {
      if (!input.readFully(data, 0, 1, allowEndOfInput)) {
        return -1L;
      }
      // For example 0x40 gives length 2 and 0x01 gives 8; a zero byte has no marker bit and fails.
      length = computeLength(data[0] & 0xff);
      if (length == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    // An over-long value resets state and returns -2 without reading its remaining bytes.
    if (length > maximumAllowedVarintLength) {
      state = 0;
      return -2;
    }
    if (length != 1) {
      input.readFully(data, 1, length - 1, false);
    }
    state = 0;
    return decodeValue(data, length, removeLengthMask);
  }

  public static long decodeValue(byte[] data, int length, boolean removeLengthMask) {
    long value = (long) (data[0] & 0xFF);
    if (removeLengthMask) {
      // With the marker cleared, bytes 0x40 0x05 decode to 5; with it kept they decode to 0x4005.
      value &= ~MASKS[length - 1];
    }
    for (int i = 1; i < length; ++i) {
      value = (value << 8) | (data[i] & 0xFF);
    }
    return value;
  }

  /**
   * Returns the length for the variable length integer
   */
  public static int computeLength(int value) {
    for (int i = 0; i < MASKS.length; i++) {
      if ((value & MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

}
