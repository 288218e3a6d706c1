package unnamed;

import java.io.IOException;

/**
 * A destination to which bytes can be written.
 */
public abstract class ByteWriter {

  /**
   * Writes {@code len} bytes of {@code buf}, starting at {@code off}.
   *
   * @throws IOException if writing fails
   */
  public abstract void write(byte[] buf, int off, int len) throws IOException;
}
