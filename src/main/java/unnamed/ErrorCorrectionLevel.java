package unnamed;

/**
 * The four error correction levels, each with the bits that encode it.
 */
public enum ErrorCorrectionLevel {

  /**
   * These bit values are not in declaration order; forBits uses FOR_BITS to map them back.
   */
  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  private final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  /**
   * @return int value of bits
   */
  public int getBits() {
    return bits;
  }

  /**
   * @param bits int containing the two bits encoding an error correction level
   * @return ErrorCorrectionLevel representing the encoded error correction level
   */
  public static ErrorCorrectionLevel forBits(int bits) {
    if (bits < 0 || bits >= FOR_BITS.length) {
      throw new IllegalArgumentException();
    }
    return FOR_BITS[bits];
  }

/**
 * Indexed by bits: M is 0, L is 1, H is 2, Q is 3, the inverse of the constructor values.
 */
private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

}
