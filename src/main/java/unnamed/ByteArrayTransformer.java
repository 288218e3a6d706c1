/*
 * Declares one operation that turns the bytes src[offset, offset+length) into a byte array.
 */
package unnamed;

public interface ByteArrayTransformer {
  byte[] transform(byte[] src, int offset, int length);
}
