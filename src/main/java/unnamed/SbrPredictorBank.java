/*
 * Runs a bank of per-coefficient two-tap predictors over a spectrum array X, in place. On an
 * eight-short frame, process resets every state and returns. Otherwise, for each coefficient in
 * the first bands, it forms a prediction from the stored state. It subtracts a scaled copy from X
 * when that band's entry in lastFlags is set, then updates the state from the result. Updated
 * state values keep only their upper 16 bits. lastFlags must be assigned before process runs.
 */
package unnamed;

/**
 * Class for maintaining and applying predictors
 */
public class SbrPredictorBank {

    /**
     * One flag per band k. When true, the prediction is applied to that band's coefficients.
     */
    public boolean lastFlags[];
    /**
     * One state per coefficient index, 672 in all, each created and reset by the constructor.
     */
    public PredictorState states[];
    // predictor state
    public static final class PredictorState {
        public float prevX0 = 0.f;
        public float prevX1 = 0.f;
        public float corr0 = 0.f;
        public float corr1 = 0.f;
        /**
         * These defaults apply only to states created on demand in process. resetState overwrites
         * them.
         */
        public float estimate0 = 1.f;
        public float estimate1 = 1.f;
    }

    /**
     * When resetRequested is set, process resets entry resetIndex - 1 and then every 30th entry
     * after it. For example, resetIndex 2 resets 1, 31, 61 and so on.
     */
    public int resetIndex;
    public boolean resetRequested;

    public SbrPredictorBank() {
        states = new PredictorState[672];

        for (int i = 0; i < states.length; i++) {
            resetState(i);
        }
    }

    public void process(ChannelStream sbr,
                        float X[], AacSampleRate sampleRate) {
        StreamInfo ch = sbr.info;

        // An eight-short frame clears all states and leaves X untouched.
        if (ch.isEightShortFrame()) {
            for (int i = 0; i < states.length; i++) {
                resetState(i);
            }
            return;
        }

        int kx = ch.maxBand;
        int indices[] = ch.swbOffsets;
        // The band count is the smaller of the stream's maxBand and the rate's first band offset.
        // Band k covers the indices from swbOffsets[k] up to, but not including, swbOffsets[k +
        // 1].
        int b = Math.min(sampleRate.bandOffsets[0], kx);
        for (int k = 0; k < b; k++) {
            for (int i = indices[k]; i < indices[k + 1]; i++) {
                boolean lastFlag = lastFlags[k];
                if (states[i] == null) {
                    states[i] = new PredictorState();
                }
                PredictorState state =
                        states[i];

                float predictor0 = state.estimate0;
                float predictor1 = state.estimate1;
                float corrP_lag_1 = state.prevX0;
                float corrP_lag_2 = state.prevX1;

                // the factors are rounded to nearest even before the low 16 bits are dropped
                float fac0 = 0.f;
                // The factor stays 0 unless the stored value exceeds 1, so the division never uses
                // a value of 1 or less.
                if (state.corr0 > 1.f) {
                    int bits0 = Float.floatToIntBits(0.953125f / state.corr0);
                    fac0 = corrP_lag_1 * Float.intBitsToFloat((bits0 + 0x7FFF + ((bits0 >>> 16) & 1)) & 0xFFFF0000);
                }
                float fac1 = 0.f;
                if (state.corr1 > 1.f) {
                    int bits1 = Float.floatToIntBits(0.953125f / state.corr1);
                    fac1 = corrP_lag_2 * Float.intBitsToFloat((bits1 + 0x7FFF + ((bits1 >>> 16) & 1)) & 0xFFFF0000);
                }

                float h0 = predictor0 * fac0 + predictor1 * fac1;
                // Adding 0x8000 before masking rounds to the nearest value in the upper 16 bits,
                // with ties going up in magnitude. This differs from the even rounding used for
                // the factors.
                h0 = Float.intBitsToFloat((Float.floatToIntBits(h0) + 0x8000) & 0xFFFF0000);

                if (lastFlag) {
                    // The subtraction scales by -1/1024 and happens only for flagged bands. out
                    // then multiplies by -1024, so the state is updated from X whether or not the
                    // band was predicted.
                    X[i] += h0 * -0.0009765625f;
                }
                float out = X[i] * -1024.f;

                // update running correlations
                {
                    // err is out less the first tap's contribution. It drives the second tap's
                    // terms the same way out drives the first tap's.
                    float err = out - fac0 * predictor0;
                    corrP_lag_2 = corrP_lag_2 * 0.90625f + err * predictor1;
                    state.prevX1 = truncateMantissa(corrP_lag_2);
                    state.corr1 = 0.90625f * state.corr1 + 0.5f * (err * err + predictor1 * predictor1);
                    state.corr1 = truncateMantissa(state.corr1);

                    corrP_lag_1 = corrP_lag_1 * 0.90625f + out * predictor0;
                    state.prevX0 = truncateMantissa(corrP_lag_1);
                    state.corr0 = 0.90625f * state.corr0 + 0.5f * (out * out + predictor0 * predictor0);
                    state.corr0 = truncateMantissa(state.corr0);
                }

                // estimate1 is built from the previous estimate0, which was read into predictor0
                // before estimate0 is overwritten on the next lines.
                state.estimate1 = (predictor0 - out * fac0) * 0.953125f;
                state.estimate1 = truncateMantissa(state.estimate1);
                state.estimate0 = out * 0.953125f;
                state.estimate0 = truncateMantissa(state.estimate0);
            }
        }

        if (resetRequested) {
            for (int i = resetIndex - 1; i < states.length; i += 30) {
                resetState(i);
            }
        }

    }

    /**
     * Creates the entry if it is missing and zeroes the estimates and lags. Both corr values are
     * set to 127 * 128 = 16256, which is above the threshold of 1 in process, so factors are
     * computed on the first frame after a reset.
     */
    public final void resetState(int i) {
        if (states[i] == null) {
            states[i] = new PredictorState();
        }
        states[i].estimate0 = 0.f;
        states[i].estimate1 = 0.f;
        states[i].prevX0 = 0.f;
        states[i].prevX1 = 0.f;
        states[i].corr0 = 127.f * 128.f;
        states[i].corr1 = 127.f * 128.f;
    }

    // Drops the low 16 bits of the float's bit pattern.
    public final float truncateMantissa(float f) {
        return Float.intBitsToFloat(0xFFFF0000 & Float.floatToIntBits(f));
    }
}
