/*
 * Copies length bytes starting at offset in source into a new array of exactly that size.
 */
package unnamed;

public final class ByteSlicer implements ByteArrayTransform {
    public ByteSlicer(ByteCopierFactory byteCopierFactory) {
    }

    @Override
    public final byte[] transform(byte[] source, int offset, int length) {
        byte[] slice = new byte[length];
        System.arraycopy(source, offset, slice, 0, length);
        return slice;
    }
}
