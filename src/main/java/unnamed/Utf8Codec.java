package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** 
 * A method of encoding and decoding UTF-8 strings.
 */
public abstract class Utf8Codec {

  /**
   * Encodes the characters into the byte array as UTF-8.
   */
  public abstract int encode(CharSequence in, byte[] out, int offset, int length);

  /**
   * Decodes a range of the byte array into a String.
   *
   * @throws InvalidProtocolBufferException if the bytes cannot be decoded.
   */
  public abstract String decode(byte[] bytes, int index, int size) throws InvalidProtocolBufferException;

  /**
   * Checks a range of the byte array, continuing from the given state.
   */
  public abstract int validateState(int state, byte[] bytes, int index, int size);
}
