/*
 * Abstract contract for writing either a character sequence or an int into the output array
 * between outputStart and outputLimit, each returning an int.
 */
package unnamed;

public abstract class ByteEncoder {
    public abstract int encodeChars(CharSequence input, byte[] output, int outputStart, int outputLimit);

    public abstract int encodeIndexed(int input, byte[] output, int outputStart, int outputLimit);
}
