package unnamed;

/**
 * A simple sequential bit writer, using one byte per bit.
 */
public final class BitWriter {

    public final byte[] bytes;
    public int position;

    public BitWriter(int numberOfBits) {
        this.bytes = new byte[numberOfBits];
        this.position = 0;
    }

    /**
     * Writes the value at the cursor repetitions times; going past numberOfBits bits in total
     * throws ArrayIndexOutOfBoundsException.
     */
    public void writeRepeatedBits(boolean value, int repetitions) {
        for (int i = 0; i < repetitions; i++) {
            bytes[position++] = (byte) (value ? 1 : 0);
        }
    }
}
