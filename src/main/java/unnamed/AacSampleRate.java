/*
 * Describes sample rates as fixed constants, one per index from 0 to 11, plus an UNKNOWN constant.
 * fromIndex turns an index into its constant, and toString prints the rate. Each constant keeps
 * its index, its rate and the first of its two int tables. Several rates share equal tables, for
 * example 96000 and 88200.
 */
package unnamed;

public final class AacSampleRate {
    public final int index;
    public final int sampleRate;
    /**
     * The array is stored as passed and not copied, so the creator and every reader share it.
     * UNKNOWN holds two zeros here.
     */
    public final int[] bandOffsets;

    public static final AacSampleRate RATE_96000 = new AacSampleRate(0, 96000, new int[]{33, 512}, new int[]{31, 9});
    public static final AacSampleRate RATE_88200 = new AacSampleRate(1, 88200, new int[]{33, 512}, new int[]{31, 9});
    public static final AacSampleRate RATE_64000 = new AacSampleRate(2, 64000, new int[]{38, 664}, new int[]{34, 10});
    public static final AacSampleRate RATE_48000 = new AacSampleRate(3, 48000, new int[]{40, 672}, new int[]{40, 14});
    public static final AacSampleRate RATE_44100 = new AacSampleRate(4, 44100, new int[]{40, 672}, new int[]{42, 14});
    public static final AacSampleRate RATE_32000 = new AacSampleRate(5, 32000, new int[]{40, 672}, new int[]{51, 14});
    public static final AacSampleRate RATE_24000 = new AacSampleRate(6, 24000, new int[]{41, 652}, new int[]{46, 14});
    public static final AacSampleRate RATE_22050 = new AacSampleRate(7, 22050, new int[]{41, 652}, new int[]{46, 14});
    public static final AacSampleRate RATE_16000 = new AacSampleRate(8, 16000, new int[]{37, 664}, new int[]{42, 14});
    public static final AacSampleRate RATE_12000 = new AacSampleRate(9, 12000, new int[]{37, 664}, new int[]{42, 14});
    public static final AacSampleRate RATE_11025 = new AacSampleRate(10, 11025, new int[]{37, 664}, new int[]{42, 14});
    public static final AacSampleRate RATE_8000 = new AacSampleRate(11, 8000, new int[]{34, 664}, new int[]{39, 14});
    public static final AacSampleRate UNKNOWN = new AacSampleRate(-1, 0, new int[]{0, 0}, new int[]{0, 0});
    /**
     * For the first twelve entries, the position in this array equals the constant's index, so
     * fromIndex can read VALUES[i] directly. UNKNOWN sits last, at position 12.
     */
    public static final AacSampleRate[] VALUES = {RATE_96000, RATE_88200, RATE_64000, RATE_48000, RATE_44100, RATE_32000, RATE_24000, RATE_22050, RATE_16000, RATE_12000, RATE_11025, RATE_8000, UNKNOWN};

    // The fourth table is accepted but not stored.
    public AacSampleRate(int index, int sampleRate, int[] bandOffsets, int[] otherOffsets) {
        this.index = index;
        this.sampleRate = sampleRate;
        this.bandOffsets = bandOffsets;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the bare rate, for example "44100"; UNKNOWN prints "0".
        return Integer.toString(this.sampleRate);
    }

    public static AacSampleRate fromIndex(int i) {
        // The range check sends every index outside 0..11 to UNKNOWN: 4 gives RATE_44100, while
        // -1, 12 and 15 all give UNKNOWN.
        return (i >= 0 && i < 12) ? VALUES[i] : UNKNOWN;
    }
}
