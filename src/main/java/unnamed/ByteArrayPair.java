package unnamed;

/**
 * Holds a pair of byte arrays.
 */
public final class ByteArrayPair {
  public final byte[] firstBytes;
  public final byte[] secondBytes;

  /**
   * Both array references are stored as given, with no copy and no null check.
   */
  public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
    this.firstBytes = firstBytes;
    this.secondBytes = secondBytes;
  }
}
