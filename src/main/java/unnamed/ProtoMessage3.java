/*
 * Base for protobuf-style message classes, whose subclasses override computeSerializedSize and
 * writeTo. getSerializedSize recomputes the size and caches it. serializeTo writes a message into
 * a caller-supplied array through CodedOutput and checks that exactly the expected number of bytes
 * was written. toString prints fields reflectively through ParcelUtils.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class ProtoMessage3 {
  /**
   * Holds -1 until getSerializedSize runs, and is overwritten on every call rather than read back
   * in this class.
   */
  public volatile int cachedSize = -1;

  public int computeSerializedSize() {
    return 0;
  }

  public ProtoMessage3 copy()
      throws CloneNotSupportedException {
    return (ProtoMessage3) super.clone();
  }

  public final int getSerializedSize() {
    return cachedSize = computeSerializedSize();
  }

  public static final void serializeTo(
      ProtoMessage3 msg, byte[] data,
      int size)
      {
    try {
      CodedOutput output =
          new CodedOutput(data, 0, size);
      msg.writeTo(output);
      // Example: with size 10 and a writeTo that writes only 8 bytes, 2 bytes remain and the call
      // fails with IllegalStateException.
      if (output.buffer.remaining() != 0) {
        throw new IllegalStateException(
            String.format(
                "Did not write as much data as "
                    + "expected, %s bytes remaining.",
                output.buffer.remaining()));
      }
    } catch (IOException e) {
      // CodedOutput declares IOException, but writing into a fixed array is not expected to raise
      // it, so it is rethrown unchecked.
      throw new RuntimeException("Serializing to a byte array threw an IOException "
              + "(should never happen).",
          e);
    }
  }

  public void writeTo(CodedOutput output)
      throws IOException {
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  public String toString() {
    try {
      StringBuffer buffer = new StringBuffer();
      ParcelUtils.printFields(null, this,
          new StringBuffer(), buffer);
      return buffer.toString();
    } catch (IllegalAccessException e) {
      return "Error printing proto: " + e.getMessage();
    } catch (InvocationTargetException e) {
      return "Error printing proto: " + e.getMessage();
    }
  }
}
