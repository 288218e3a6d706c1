/*
 * Turns blocks of 32 input samples into 32 output bins each, keeping a circular history in buffer
 * whose write position, offset, persists across calls. Each block is written twice into the
 * history, filtered by five coefficient taps into 64 sums, and reordered into two 32-value halves
 * for InverseMdct.inverse. The result is then scaled and written to outSamples.
 */
package unnamed;

public class ImdctSynthesizer implements FilterCoefficients {
    public float[] buffer;
    public int offset;

    public ImdctSynthesizer(int sampleCount) {
        // Offset cycles through 0, 288, 256 down to 32, so the highest write is 288+31+320=639 and
        // sampleCount below 32 overruns the buffer.
        this.buffer = new float[sampleCount * 2 * 10];
        this.offset = 0;
    }

    /**
     * inSamples needs 32 values per block, read in order but stored reversed; outSamples needs
     * rows channelToUpdate through channelToUpdate+blockCount-1, each with 32 bins of two values.
     */
    public void synthesize(ChannelData channelData, float[] inSamples, float[][][] outSamples, int channelToUpdate, int pcmFrequency) {
        float[] sump = new float[64];
        float[] in = new float[32];
        float[] out = new float[32];
        float[] inSamplesP = new float[32];
        float[] outSamplesP = new float[32];
        int inIdx = 0;

        for(int bl = 0; bl < channelData.blockCount; ++bl) {
            int j;
            // Each sample is stored twice, 320 apart, so the windowed reads below never wrap around.
            for(j = 31; j >= 0; --j) {
                this.buffer[this.offset + j] = this.buffer[this.offset + j + 320] = inSamples[inIdx++];
            }

            float sum;
            for(j = 0; j < 64; ++j) {
                // Five taps 64 apart; coefficients is read only at even indices, up to
                // (63+256)*2=638.
                sum = this.buffer[this.offset + j] * coefficients[j * 2];
                sum += this.buffer[this.offset + j + 64] * coefficients[(j + 64) * 2];
                sum += this.buffer[this.offset + j + 128] * coefficients[(j + 128) * 2];
                sum += this.buffer[this.offset + j + 192] * coefficients[(j + 192) * 2];
                sum += this.buffer[this.offset + j + 256] * coefficients[(j + 256) * 2];

                sump[j] = sum;
            }

            // Stepping back 32 per block and wrapping from -32 to 288 gives ten write positions,
            // covering the 320-sample history window.
            this.offset -= 32;
            if (this.offset < 0) {
                this.offset = 288;
            }

            inSamplesP[31] = sump[1];
            for(j = 1; j < 31; ++j) {
                inSamplesP[31 - j] = sump[j + 1];
                outSamplesP[j] = -sump[64 - j];
            }

            inSamplesP[0] = sump[32];
            outSamplesP[0] = sump[0];
            outSamplesP[31] = -sump[33];

            InverseMdct.inverse(outSamplesP, inSamplesP, in, out);

            for(j = 0; j < 16; ++j) {
                int chIdx = j * 2 + 1;
                // Bins at or above pcmFrequency are zeroed; with pcmFrequency 5, bins 0 to 4 are
                // filled and 5 to 31 zeroed, j=2 taking the middle branch.
                if (chIdx < pcmFrequency) {
                    outSamples[channelToUpdate + bl][j * 2][0] = 2.0F * in[j];
                    outSamples[channelToUpdate + bl][j * 2][1] = 2.0F * out[j];
                    outSamples[channelToUpdate + bl][chIdx][0] = -2.0F * out[31 - j];
                    outSamples[channelToUpdate + bl][chIdx][1] = -2.0F * in[31 - j];
                } else if (j * 2 < pcmFrequency) {
                    outSamples[channelToUpdate + bl][j * 2][0] = 2.0F * in[j];
                    outSamples[channelToUpdate + bl][j * 2][1] = 2.0F * out[j];
                    outSamples[channelToUpdate + bl][chIdx][0] = 0.0F;
                    outSamples[channelToUpdate + bl][chIdx][1] = 0.0F;
                } else {
                    outSamples[channelToUpdate + bl][j * 2][0] = 0.0F;
                    outSamples[channelToUpdate + bl][j * 2][1] = 0.0F;
                    outSamples[channelToUpdate + bl][j * 2 + 1][0] = 0.0F;
                    outSamples[channelToUpdate + bl][j * 2 + 1][1] = 0.0F;
                }
            }
        }

    }
}
