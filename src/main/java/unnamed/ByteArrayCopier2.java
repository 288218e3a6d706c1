/*
 * Copies a slice into a new array of length end, read from index start: start 2 and end 3 yield
 * bytes[2], bytes[3] and bytes[4].
 */
package unnamed;

public final class ByteArrayCopier2 implements ByteTransform {
  public ByteArrayCopier2(ByteCopierOwner owner) {}

  @Override public final byte[] transform(byte[] bytes, int start, int end) {
    final byte[] copy = new byte[end];
    System.arraycopy(bytes, start, copy, 0, end);
    return copy;
  }
}
