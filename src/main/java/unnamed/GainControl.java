/*
 * Computes the inverse MDCT used in AAC gain control for transform lengths 256 and 32. The input
 * is split into even and negated reversed odd samples and pre-twiddled into half-length complex
 * pairs. A bit-reversed radix-2 FFT follows, then post-twiddling. The result is unfolded into
 * 2*length output samples, and the first length samples are multiplied by the window. The
 * constructor only derives sub-lengths of the frame.
 */
package unnamed;

import java.lang.reflect.Array;

import net.sourceforge.jaad.aac.AACException;

public class GainControl implements GainControlConstants, ImdctTables, WindowTables {
    public static final float[][] sineWindows = {WindowTables.SINE_LONG, WindowTables.SINE_SHORT};
    public static final float[][] kbdWindows = {WindowTables.KBD_LONG, WindowTables.KBD_SHORT};
    public final int frameLength;
    public final int quarterLength;
    public final int eighthLength;
    public final int shortQuarterLength;
    public final int shortOffset;

    /**
     * A frame length of 1024 gives quarter 256, eighth 128, shortQuarter 32 and shortOffset
     * (256-32)/2 = 112.
     */
    public GainControl(int i) {
        this.frameLength = i;
        this.quarterLength = i / 4;
        this.eighthLength = i / 8;
        this.shortQuarterLength = this.eighthLength / 4;
        this.shortOffset = (this.quarterLength - this.shortQuarterLength) / 2;
    }

    /**
     * input needs at least length samples, window at least length, and output at least 2*length.
     */
    public final void inverseMDCT(float[] input, float[] output, float[] window, int length) throws AACException {
        Class floatClass = float.class;
        int half = length / 2;
        float[][] preTwiddle;
        float[][] postTwiddle;
        // Any length other than 256 or 32 throws AACException before output is touched.
        if (length == 256) {
            preTwiddle = ImdctTables.PRE_TWIDDLE_256;
            postTwiddle = ImdctTables.POST_TWIDDLE_256;
        } else {
            if (length != 32) {
                throw new AACException("gain control: unexpected IMDCT length");
            }
            preTwiddle = ImdctTables.PRE_TWIDDLE_32;
            postTwiddle = ImdctTables.POST_TWIDDLE_32;
        }
        float[] buffer = new float[length];
        int windowIndex = 0;
        for (int j = 0; j < half; j++) {
            buffer[j] = input[j * 2];
        }
        // Odd-indexed inputs are written in reverse order and negated: for length 32, j=16 reads
        // -input[31] and j=31 reads -input[1].
        for (int j = half; j < length; j++) {
            buffer[j] = -input[(length * 2) - 1 - (j * 2)];
        }
        int[] complexDimensions = new int[2];
        complexDimensions[1] = 2;
        complexDimensions[0] = half;
        float[][] complex = (float[][]) Array.newInstance(floatClass, complexDimensions);
        for (int j = 0; j < half; j++) {
            // Each pair (buffer[2j], buffer[2j+1]) is multiplied as a complex number by the
            // twiddle (pre[j][0], pre[j][1]).
            complex[j][0] = (preTwiddle[j][0] * buffer[j * 2]) - (preTwiddle[j][1] * buffer[(j * 2) + 1]);
            complex[j][1] = (preTwiddle[j][1] * buffer[j * 2]) + (preTwiddle[j][0] * buffer[(j * 2) + 1]);
        }
        // The number of stages is log2(half): 7 for half 128 and 4 for half 16.
        int stages = (int) Math.round(Math.log(half) / Math.log(2.0));
        float[][] fftTable;
        // Only lengths 256 and 32 get this far, so half is 128 or 16 and the else branch always
        // means 16.
        if (half == 128) {
            fftTable = FftTables.FFT_TABLE_128;
        } else {
            fftTable = FftTables.FFT_TABLE_16;
        }
        int[] reorderedDimensions = new int[2];
        reorderedDimensions[1] = 2;
        reorderedDimensions[0] = half;
        float[][] reordered = (float[][]) Array.newInstance(floatClass, reorderedDimensions);
        // bit-reversal reordering
        int reversed = 0;
        for (int j = 0; j < half; j++) {
            reordered[j][0] = complex[reversed][0];
            reordered[j][1] = complex[reversed][1];
            int bit = half >> 1;
            // This clears the set high bits of reversed and then adds the next lower bit, so for
            // half 16 the sequence runs 0, 8, 4, 12, 2, and so on.
            while (reversed >= bit && bit > 0) {
                reversed -= bit;
                bit >>= 1;
            }
            reversed += bit;
        }
        for (int j = 0; j < half; j++) {
            complex[j][0] = reordered[j][0];
            complex[j][1] = reordered[j][1];
        }
        // radix-2 butterflies
        int groups = half / 2;
        float[] temp = new float[2];
        int span = 2;
        for (int stage = 0; stage < stages; stage++) {
            int halfSpan = span / 2;
            int bottom = halfSpan;
            int top = 0;
            for (int group = 0; group < groups; group++) {
                int twiddle = 0;
                for (int butterfly = 0; butterfly < halfSpan; butterfly++) {
                    temp[0] = (complex[bottom][0] * fftTable[twiddle][0]) - (complex[bottom][1] * fftTable[twiddle][1]);
                    temp[1] = (complex[bottom][1] * fftTable[twiddle][0]) + (complex[bottom][0] * fftTable[twiddle][1]);
                    complex[bottom][0] = complex[top][0] - temp[0];
                    complex[bottom][1] = complex[top][1] - temp[1];
                    complex[top][0] = complex[top][0] + temp[0];
                    complex[top][1] = complex[top][1] + temp[1];
                    // The twiddle step equals groups, so for half 16 the first stage uses only
                    // entry 0 and the last stage steps by 1.
                    twiddle += groups;
                    top++;
                    bottom++;
                }
                // This skips past the bottom half of the block just processed, to the start of the
                // next block.
                top += halfSpan;
                bottom += halfSpan;
            }
            groups /= 2;
            span *= 2;
        }
        for (int j = 0; j < half; j++) {
            int mirror = half - 1 - j;
            // Each output bin combines bin j with its mirror half-1-j and fills the front and back
            // of buffer at the same time.
            buffer[j] = (postTwiddle[j][0] * complex[j][0]) + (postTwiddle[j][1] * complex[mirror][0]) + (postTwiddle[j][2] * complex[j][1]) + (postTwiddle[j][3] * complex[mirror][1]);
            buffer[(length - 1) - j] = ((postTwiddle[j][2] * complex[j][0]) - (postTwiddle[j][3] * complex[mirror][0])) - (postTwiddle[j][0] * complex[j][1]);
            buffer[(length - 1) - j] = buffer[(length - 1) - j] + (postTwiddle[j][1] * complex[mirror][1]);
        }
        // output[0..half) takes the second half of buffer unchanged.
        System.arraycopy(buffer, half, output, 0, half);
        int limit;
        // half is reused as the write index: for length 32 it fills output[16..47] with
        // -buffer[31] down to -buffer[0], then limit ends at 48.
        while (true) {
            limit = (length * 3) / 2;
            if (half >= limit) {
                break;
            }
            limit--;
            output[half] = -buffer[limit - half];
            half++;
        }
        // For length 32, output[48..63] = -buffer[0..15].
        for (int j = limit; j < length * 2; j++) {
            output[j] = -buffer[j - limit];
        }
        // Only the first length samples are windowed; output[length..2*length) stays unwindowed.
        for (; windowIndex < length; windowIndex++) {
            output[windowIndex] = output[windowIndex] * window[windowIndex];
        }
    }
}
