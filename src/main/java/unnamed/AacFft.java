/*
 * Computes an in-place complex FFT over rows of data, each row holding a real part at index 0 and
 * an imaginary part at index 1. The constructor accepts only the lengths 60, 64, 480 and 512 and
 * picks the matching twiddle table; any other length throws AACException. transform first reorders
 * data through buffer in bit-reversed index order. It then runs 4-point butterflies over each
 * group of four, then 2-point butterflies whose span doubles each stage. The scratch arrays u1
 * through bufferY are fields shared by every call, so calls on one instance must not overlap.
 */
package unnamed;

import java.lang.reflect.Array;

import net.sourceforge.jaad.aac.AACException;

public class AacFft implements FftTables {
    public final float[][] buffer;
    public float[] bufferX;
    public float[] bufferY;
    public final int length;
    public final float[][] twiddles;
    public float[] u1;
    public float[] u2;
    public float[] v1;
    public float[] v2;

    public AacFft(int length) throws AACException {
        this.length = length;
        if (length != 60) {
            if (length != 64) {
                if (length != 480) {
                    if (length != 512) {
                        throw new AACException(GeneralUtils.concatStrInt("unexpected FFT length: ", length));
                    }
                    this.twiddles = FftTables.TABLE_512;
                } else {
                    this.twiddles = FftTables.TABLE_480;
                }
            } else {
                this.twiddles = FftTables.TABLE_64;
            }
        } else {
            this.twiddles = FftTables.TABLE_60;
        }
        this.buffer = (float[][]) Array.newInstance(float.class, length, 2);
        this.u1 = new float[2];
        this.u2 = new float[2];
        this.v1 = new float[2];
        this.v2 = new float[2];
        this.bufferX = new float[2];
        this.bufferY = new float[2];
    }

    public void transform(float[][] data, boolean forward) {
        int i2;
        // Column of the twiddle row used as the imaginary factor: 2 when forward, 1 when inverse;
        // column 0 always supplies the real factor.
        int i3 = forward ? 2 : 1;
        // Multiplier applied to every later-stage butterfly output: the transform length when
        // forward, 1 otherwise.
        int i4 = forward ? this.length : 1;
        int i5 = this.length;
        int i6 = 0;
        int i8 = 0;
        while (true) {
            if (i8 >= i5) {
                break;
            }
            float[][] buffer = this.buffer;
            float[] target = buffer[i8];
            float[] source = data[i6];
            target[0] = source[0];
            buffer[i8][1] = source[1];
            // advance the read index in bit-reversed order
            int i9 = i5;
            // Adds one to i6 as if its bits were reversed: set high bits are cleared until a clear
            // one is found, which is then set. For length 8 the reads go 0, 4, 2, 6, 1, 5, 3, 7;
            // from i6=4, i9=4 clears it to 0, then i9=2 stops the loop and i6 becomes 2.
            while (true) {
                i9 >>= 1;
                if (i6 < i9 || i9 <= 0) {
                    break;
                }
                i6 -= i9;
            }
            i6 += i9;
            i8++;
        }
        // Copies the reordered values back so every later stage works in place in data; buffer
        // only carries values between these two loops.
        for (int i10 = 0; i10 < this.length; i10++) {
            float[] row = data[i10];
            float[][] buffer = this.buffer;
            row[0] = buffer[i10][0];
            data[i10][1] = buffer[i10][1];
        }
        // first stage: 4-point butterflies
        for (int i11 = 0; i11 < this.length; i11 += 4) {
            float[] u1 = this.u1;
            float f = data[i11][0];
            int i12 = i11 + 1;
            u1[0] = f + data[i12][0];
            u1[1] = data[i11][1] + data[i12][1];
            float[] u2 = this.u2;
            float f2 = data[i11 + 2][0];
            int i13 = i11 + 3;
            u2[0] = f2 + data[i13][0];
            u2[1] = data[i11 + 2][1] + data[i13][1];
            float[] v1 = this.v1;
            v1[0] = data[i11][0] - data[i12][0];
            v1[1] = data[i11][1] - data[i12][1];
            float[] v2 = this.v2;
            v2[0] = data[i11 + 2][0] - data[i13][0];
            v2[1] = data[i11 + 2][1] - data[i13][1];
            data[i11][0] = u1[0] + u2[0];
            data[i11][1] = u1[1] + u2[1];
            data[i11 + 2][0] = u1[0] - u2[0];
            data[i11 + 2][1] = u1[1] - u2[1];
            float[] bufferX = this.bufferX;
            // bufferX is v1 + i*v2 and bufferY is v1 - i*v2; the forward branch stores v1 - i*v2
            // at position 1 and v1 + i*v2 at position 3, and the inverse branch swaps them.
            bufferX[0] = v1[0] - v2[1];
            bufferX[1] = v1[1] + v2[0];
            float[] bufferY = this.bufferY;
            bufferY[0] = v1[0] + v2[1];
            bufferY[1] = v1[1] - v2[0];
            if (forward) {
                data[i12][0] = bufferY[0];
                data[i12][1] = bufferY[1];
                data[i13][0] = bufferX[0];
                data[i13][1] = bufferX[1];
            } else {
                data[i12][0] = bufferX[0];
                data[i12][1] = bufferX[1];
                data[i13][0] = bufferY[0];
                data[i13][1] = bufferY[1];
            }
        }
        // remaining stages: 2-point butterflies with twiddle factors
        for (int i14 = 4; i14 < this.length; i14 = i2) {
            i2 = i14 << 1;
            // Stride into the twiddle table for this span; for length 64 and span 4, i2 is 8 and
            // i15 is 8, so i17 = 0..3 reads rows 0, 8, 16, 24.
            int i15 = this.length / i2;
            for (int i16 = 0; i16 < this.length; i16 += i2) {
                for (int i17 = 0; i17 < i14; i17++) {
                    float[][] twiddles = this.twiddles;
                    float f3 = twiddles[i17 * i15][0];
                    float f4 = twiddles[i17 * i15][i3];
                    int i18 = (i14 + i16) + i17;
                    // f5 + i*f6 is the lower element times the twiddle f3 + i*f4; the upper
                    // element then takes the sum and the lower element the difference.
                    float f5 = (data[i18][0] * f3) - (data[i18][1] * f4);
                    float f6 = (data[i18][0] * f4) + (data[i18][1] * f3);
                    data[i18][0] = (data[i16 + i17][0] - f5) * i4;
                    data[i18][1] = (data[i16 + i17][1] - f6) * i4;
                    data[i16 + i17][0] = (data[i16 + i17][0] + f5) * i4;
                    data[i16 + i17][1] = (data[i16 + i17][1] + f6) * i4;
                }
            }
        }
    }
}
