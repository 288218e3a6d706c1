package unnamed;

/**
 * Produces a byte array from a range of the given bytes.
 */
public interface ByteTransform {

    /**
     * The result is computed from data[offset] up to data[offset + length - 1].
     */
    public byte[] transform(byte[] data, int offset, int length);
}
