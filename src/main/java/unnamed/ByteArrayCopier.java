/*
 * Returns a fresh array holding a copy of one slice of a byte array, and the constructor argument
 * is not kept.
 */
package unnamed;

public final class ByteArrayCopier implements ByteArrayTransformer {

  public ByteArrayCopier(ByteArrayTransformers transformers) {
  }

  @Override
  public final byte[] transform(byte[] source, int offset, int length) {
    // A negative length throws here, and a slice past the source's end throws from arraycopy.
    byte[] copy = new byte[length];
    System.arraycopy(source, offset, copy, 0, length);
    return copy;
  }
}
