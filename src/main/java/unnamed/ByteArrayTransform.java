/*
 * Contract for turning the length bytes of buffer, starting at offset, into a resulting byte
 * array.
 */
package unnamed;

public interface ByteArrayTransform {

    byte[] transform(byte[] buffer, int offset, int length);

}
