/*
 * Resource that holds a non-null byte array, reports the array's class and its length as the size,
 * and does nothing on recycle.
 */
package unnamed;

import java.util.Objects;

/** Resource wrapping a byte[]. */
public class ByteArrayResource implements Resource<byte[]> {
  /**
   * get returns this same array reference, so callers share it.
   */
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    Objects.requireNonNull(bytes, "Argument must not be null");
    this.bytes = bytes;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
