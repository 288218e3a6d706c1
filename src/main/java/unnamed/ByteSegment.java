/*
 * Abstract holder pairing a byte array with an int position for subclasses to share.
 */
package unnamed;

public abstract class ByteSegment {
  public byte[] bytes;
  public int pos;
}
