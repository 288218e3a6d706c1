/*
 * Holds four float tables, of lengths 4, 8, 16 and 8, plus TWIDDLE_TABLES, which groups them.
 */
package unnamed;

public interface TwiddleTables {

    static final float[] TWIDDLE_4 = {0.0f, -0.43388373f, 0.6427876f, 0.34202015f};
    static final float[] TWIDDLE_8 = {0.0f, -0.43388373f, -0.7818315f, -0.9749279f, 0.9848077f, 0.8660254f, 0.6427876f, 0.34202015f};
    static final float[] TWIDDLE_16 = {0.0f, -0.2079117f, -0.40673664f, -0.58778524f, -0.7431448f, -0.8660254f, -0.95105654f, -0.9945219f, 0.99573416f, 0.9618256f, 0.8951633f, 0.7980172f, 0.6736956f, 0.52643216f, 0.36124167f, 0.18374951f};
    /**
     * The first four entries equal those of TWIDDLE_16, and so do the last four.
     */
    static final float[] TWIDDLE_8_ALT = {0.0f, -0.2079117f, -0.40673664f, -0.58778524f, 0.6736956f, 0.52643216f, 0.36124167f, 0.18374951f};
    /**
     * The order is not by size: index 0 gives the 8-entry table, 1 the 16-entry table, 2 the
     * 4-entry table and 3 TWIDDLE_8_ALT.
     */
    static final float[][] TWIDDLE_TABLES = {TWIDDLE_8, TWIDDLE_16, TWIDDLE_4, TWIDDLE_8_ALT};
}
