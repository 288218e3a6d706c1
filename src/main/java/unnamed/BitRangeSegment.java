/*
 * Segment in a chain of bit segments that, when written, appends its two stored short values to
 * the bit array and ignores the byte data.
 */
package unnamed;

public final class BitRangeSegment extends BitSegment {
    public final short endBit;
    public final short startBit;

    public BitRangeSegment(BitSegment previous, int startBit, int endBit) {
        super(previous);
        this.startBit = (short) startBit;
        this.endBit = (short) endBit;
    }

    @Override // unnamed.BitSegment
    public void write(BitArray bits, byte[] data) {
        bits.appendBits(this.startBit, this.endBit);
    }

    @Override // java.lang.Object
    public String toString() {
        short s = this.startBit;
        short s2 = this.endBit;
        // Setting bit endBit before printing keeps leading zeros, and substring drops it again:
        // startBit 5, endBit 4 gives 5 | 16 = 10101, printed as <0101>.
        return "<" + Integer.toBinaryString((s & ((1 << s2) - 1)) | (1 << s2) | (1 << this.endBit)).substring(1) + ">";
    }
}
