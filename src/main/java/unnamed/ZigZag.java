/*
 * Turns zigzag-encoded numbers back into signed values by shifting out the low bit and flipping
 * every bit when it was set. For example, 3 gives 1 ^ -1 = -2, and 4 gives 2.
 */
package unnamed;

public final class ZigZag {

  public static int decodeZigZag(int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public static long decodeZigZagLong(long n) {
    return (n >>> 1) ^ -(n & 1);
  }
}
