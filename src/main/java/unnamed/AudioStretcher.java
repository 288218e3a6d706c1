/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio by working on whole pitch periods.
 * processChunk consumes whatever frames inputBuffer and inputCount hold, since no method here adds
 * input, and appends its results to outputBuffer and outputCount. For each window it estimates the
 * local period with findPeriod, first coarsely on computeAverages' downsampled data and then
 * refined. It then drops or repeats one period, using interpolate to cross-fade the seam. Any
 * remaining rate change is applied by linearly resampling only the new frames; pendingSkip,
 * lastPeriod, the resample counters and leftover input carry over between calls, so one stream
 * must go through one instance in order.
 */
package unnamed;

import java.util.Arrays;

public final class AudioStretcher {
    /**
     * Mono scratch data written by computeAverages; each call fills only its first
     * windowSize/factor entries.
     */
    public final short[] averages;
    /**
     * Interleaved frames; inputCount counts frames, not shorts, so frame k starts at index k *
     * channelCount.
     */
    public short[] inputBuffer;
    public int inputCount;
    /**
     * Pitch period bounds in frames, sampleRate/65 and sampleRate/400, covering fundamentals from
     * 65 to 400 cycles per second; at 44100 Hz they are 678 and 110.
     */
    public final int maxPeriod;
    public final int minPeriod;
    public int outputCount;
    public final float pitch;
    /**
     * Despite its name this holds avgMinDiff from the previous search and is used to spot a sudden
     * rise in match error.
     */
    public int previousPeriod;
    public final float sampleRatio;
    /**
     * Twice maxPeriod, so one window holds two of the longest periods to compare; at 44100 Hz it
     * is 1356 frames, and stretching runs only while this many input frames remain.
     */
    public final int windowSize;
    /**
     * Frames to copy unchanged after a period was dropped or repeated, which spreads the speed
     * change over many periods.
     */
    public int pendingSkip;
    public final int sampleRate;
    public final int channelCount;
    public short[] outputBuffer;
    /**
     * Frames from the stretch stage awaiting resampling; its last frame is kept between calls as
     * the left neighbour for interpolation.
     */
    public short[] resampleBuffer;
    public final float speed;
    public int resampleCount;
    /**
     * Resampler positions in input and output frames; they wrap together once resamplePos reaches
     * oldRate.
     */
    public int resamplePos;
    public int resampleIndex;
    public int lastPeriod;
    /**
     * Average per-frame mismatch of the best and worst candidate from the last findPeriod call.
     */
    public int avgMinDiff;
    public int avgMaxDiff;

    public AudioStretcher(int inputRate, int channelCount, float speedMultiplier, float pitchScale, int outputRate) {
        sampleRate = inputRate;
        this.channelCount = channelCount;
        this.speed = speedMultiplier;
        this.pitch = pitchScale;
        // Input rate over output rate; processChunk multiplies it by pitch to get the resampling
        // factor.
        sampleRatio = (float) inputRate / outputRate;
        minPeriod = inputRate / 400;
        maxPeriod = inputRate / 65;
        windowSize = maxPeriod * 2;
        averages = new short[windowSize];
        // Buffers start at one window of frames and grow through ensureCapacity.
        inputBuffer = new short[windowSize * channelCount];
        outputBuffer = new short[windowSize * channelCount];
        resampleBuffer = new short[windowSize * channelCount];
    }

    /**
     * Writes sampleCount frames that fade linearly from in1 to in2 on each channel. Frame i weighs
     * in1 by (sampleCount - i)/sampleCount and in2 by i/sampleCount, so with sampleCount 4 the in1
     * weights are 1, 3/4, 1/2, 1/4. in2 never gets full weight, and offsets are in frames.
     */
    public static void interpolate(int sampleCount,
                                   int numChannels,
                                   short[] out,
                                   int offsetOut,
                                   short[] in1,
                                   int offset1,
                                   short[] in2,
                                   int offset2) {
        for (int channel = 0; channel < numChannels; channel++) {
            int indexOut = offsetOut * numChannels + channel;
            int index2 = offset2 * numChannels + channel;
            int index1 = offset1 * numChannels + channel;
            for (int i = 0; i < sampleCount; i++) {
                int inValue = in1[index1];
                out[indexOut] = (short) (((sampleCount - i) * inValue + i * in2[index2])
                        / sampleCount);
                indexOut += numChannels;
                index1 += numChannels;
                index2 += numChannels;
            }
        }
    }

    /**
     * Copies sampleCount frames from frame offset onto the end of outputBuffer, growing it first.
     */
    public final void appendOutput(short[] in, int offset, int sampleCount) {
        outputBuffer = ensureCapacity(outputBuffer, outputCount, sampleCount);
        System.arraycopy(in, offset * channelCount, outputBuffer, outputCount * channelCount, sampleCount * channelCount);
        outputCount += sampleCount;
    }

    /**
     * Averages each group of factor frames over all channels into one mono value, starting at
     * frame offsetInput; integer division truncates toward zero. At 44100 Hz factor is 11, which
     * gives 1356/11 = 123 values.
     */
    public final void computeAverages(short[] inArray, int offsetInput, int factor) {
        int sampleCount = windowSize / factor;
        int sampleOffset = channelCount * factor;
        int baseAverage = offsetInput * channelCount;

        for (int i = 0; i < sampleCount; i++) {
            int sum = 0;
            for (int j = 0; j < sampleOffset; j++) {
                int index =
                        (i * sampleOffset) + baseAverage + j;
                sum += inArray[index];
            }
            averages[i] = (short) (sum / sampleOffset);
        }
    }

    /**
     * Returns out when outputCount + needed frames fit. Otherwise it returns a copy grown to 1.5
     * times the current frame capacity plus needed; capacity 100, count 90 and need 20 give 170
     * frames. Callers must keep the returned array.
     */
    public final short[] ensureCapacity(short[] out, int outputCount, int needed) {
        int currentSize = out.length / channelCount;
        if (outputCount + needed <= currentSize) {
            return out;
        }
        int newSize = (currentSize * 3) / 2 + needed;
        return Arrays.copyOf(out, newSize * channelCount);
    }

    /**
     * Picks the period in [min, max] with the smallest average absolute difference between the
     * first period samples and the next period samples, and stores the smallest and largest
     * averages in avgMinDiff and avgMaxDiff. window is read as single-channel data from
     * inputOffset * channelCount and needs 2 * max values from there.
     */
    public final int findPeriod(short[] window, int inputOffset, int min, int max) {
        int offset = inputOffset * channelCount;
        int bestPeriod = 0;
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;

        for (int period = min; period <= max; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                int value1 = window[offset + i];
                int value2 = window[offset + period + i];
                diff += Math.abs(value1 - value2);
            }
            // Compares diff/period with minDiff/bestPeriod by cross-multiplying; bestPeriod starts
            // at 0, so the left side is 0 on the first pass and the first candidate is always
            // taken.
            if (diff * bestPeriod < minDiff * period) {
                minDiff = diff;
                bestPeriod = period;
            }
            // Same comparison for the worst match; if every diff is 0, maxDiff stays 0 and
            // worstPeriod stays 255.
            if (diff * worstPeriod > maxDiff * period) {
                maxDiff = diff;
                worstPeriod = period;
            }
        }
        avgMinDiff = minDiff / bestPeriod;
        avgMaxDiff = maxDiff / worstPeriod;
        return bestPeriod;
    }

    public final void processChunk() {
        int startOutputSize = outputCount;
        // Stretching uses speed/pitch because the later resampling by sampleRatio * pitch changes
        // duration too. Speed 1 and pitch 2 first stretch to twice the length, then resampling
        // halves it again.
        float speed = this.speed / this.pitch;
        float rate = sampleRatio * this.pitch;
        double length = speed;
        // Within 0.00001 of 1, no period work is done and all input passes straight to output.
        if (length > 1.00001 || length < 0.99999) {
            if (inputCount >= windowSize) {
                int inputOffset = 0;
                do {
                    int period;
                    // While frames are pending, up to a window of them is copied verbatim before
                    // the next period is changed.
                    if (pendingSkip > 0) {
                        int numSamples = Math.min(windowSize, pendingSkip);
                        appendOutput(inputBuffer, inputOffset, numSamples);
                        pendingSkip -= numSamples;
                        inputOffset += numSamples;
                    } else {
                        short[] src = inputBuffer;
                        int dataOffset = inputOffset;
                        // Downsampling factor that keeps the coarse search near 4000 frames per
                        // second, e.g. 11 at 44100 Hz, and 1 at or below 4000 Hz.
                        int bias = sampleRate > 4000 ? sampleRate / 4000 : 1;

                        if (channelCount == 1 && bias == 1) {
                            period = findPeriod(src, dataOffset, minPeriod, maxPeriod);
                        } else {
                            computeAverages(src, dataOffset, bias);
                            period = findPeriod(averages, 0,  minPeriod / bias, maxPeriod / bias);
                            if (bias != 1) {
                                // Scales the coarse period back to full-rate frames and refines it
                                // within 4 * bias either side, clamped to the period bounds. At
                                // 44100 Hz a coarse 20 becomes 220 and is refined over 176 to 264.
                                period *= bias;
                                int minP = period - (bias * 4);
                                int maxP = period + (bias * 4);
                                if (minP < minPeriod) {
                                    minP = minPeriod;
                                }
                                if (maxP > maxPeriod) {
                                    maxP = maxPeriod;
                                }
                                if (channelCount == 1) {
                                    period = findPeriod(src, dataOffset, minP, maxP);
                                } else {
                                    // Multichannel input is refined on channel-averaged data at
                                    // full resolution.
                                    computeAverages(src, dataOffset, 1);
                                    period = findPeriod(averages, 0, minP, maxP);
                                }
                            }
                        }

                        int minDiff = avgMinDiff;
                        int maxDiff = avgMaxDiff;
                        // Reuses the last period when the match is weak (worst mismatch at most
                        // three times the best) and the best mismatch rose above 1.5 times the
                        // previous search's. A zero mismatch or no earlier period turns this off.
                        boolean isLargePeriod = (minDiff != 0
                                && lastPeriod != 0
                                && maxDiff <= minDiff * 3
                                && minDiff * 2 > previousPeriod * 3);
                        // The freshly found period is remembered even when the previous one is reused.
                        int foundPeriod = period;
                        if (isLargePeriod) {
                            period = lastPeriod;
                        }
                        previousPeriod = minDiff;
                        lastPeriod = foundPeriod;

                        // Speeding up turns period + newSamples input frames into newSamples
                        // output frames by fading the first period into the next.
                        if (speed > 1.0) {
                            short[] pIn1 = inputBuffer;
                            int index1 = inputOffset;
                            int index2 = inputOffset + period;
                            int newSamples;
                            // From speed 2 up no frames are pending: period 100 at speed 3 writes
                            // 50 frames for 150 consumed. Below 2 a whole period is faded and
                            // frames are copied afterwards: at speed 1.5, 200 frames become 100
                            // and 100 more are copied, so 300 in give 200 out.
                            if (speed >= 2.0f) {
                                newSamples = (int) (period / (speed - 1.0f));
                            } else {
                                newSamples = period;
                                pendingSkip = (int) ((period * (2.0f - speed)) / (speed - 1.0f));
                            }
                            outputBuffer = ensureCapacity(outputBuffer, outputCount,
                                    newSamples);
                            interpolate(newSamples, channelCount, outputBuffer, outputCount, pIn1, index1,
                                    pIn1, index2);
                            outputCount += newSamples;
                            inputOffset = period + newSamples + inputOffset;
                        } else {
                            // Slowing down copies one period unchanged, then adds newSamples
                            // frames fading from the next period back to the start. Material
                            // repeats while only newSamples input frames are consumed.
                            short[] pIn1 = inputBuffer;
                            int offsetIn = inputOffset;
                            int newSamples;
                            // Period 100 at speed 0.25 consumes 33 frames and writes 133. From
                            // speed 0.5 up a whole period repeats and more is copied later: speed
                            // 0.75 writes 200 for 100 consumed and then copies 200, so 300 in give
                            // 400 out.
                            if (speed < 0.5f) {
                                newSamples = (int) ((period * speed) / (1.0f - speed));
                            } else {
                                newSamples = period;
                                pendingSkip = (int) ((period * (2.0f * speed - 1.0f))
                                        / (1.0f - speed));
                            }
                            outputBuffer = ensureCapacity(outputBuffer, outputCount,
                                    period + newSamples);
                            System.arraycopy(pIn1, offsetIn * channelCount, outputBuffer,
                                    outputCount * channelCount, period * channelCount);
                            interpolate(
                                    newSamples,
                                    channelCount,
                                    outputBuffer,
                                    outputCount + period,
                                    pIn1,
                                    offsetIn + period,
                                    pIn1,
                                    offsetIn);
                            outputCount += period + newSamples;
                            inputOffset += newSamples;
                        }
                    }
                } while (windowSize + inputOffset <= inputCount);
                // Leftover frames, fewer than a window, move to the front of inputBuffer for the
                // next call.
                int numSamples = inputCount - inputOffset;
                System.arraycopy(inputBuffer, inputOffset * channelCount, inputBuffer, 0, numSamples * channelCount);
                inputCount = numSamples;
            }
        } else {
            appendOutput(inputBuffer, 0, inputCount);
            inputCount = 0;
        }
        // Resampling runs only when the factor is not exactly 1 and this call produced frames.
        // Those frames move into resampleBuffer and outputCount is rolled back, so the resampled
        // frames overwrite them.
        if (rate != 1.0f && outputCount != startOutputSize) {
            int numChannels = channelCount;
            int oldRate = sampleRate;
            int newRate = (int) (oldRate / rate);
            // Halves both rates together, roughly keeping their ratio, so that products such as
            // (resamplePos + 1) * newRate stay small. At 44100 Hz with factor 2, 44100/22050
            // becomes 11025/5512.
            while (oldRate > 16384 || newRate > 16384) {
                oldRate /= 2;
                newRate /= 2;
            }
            int count = outputCount - startOutputSize;
            resampleBuffer = ensureCapacity(resampleBuffer, resampleCount, count);
            System.arraycopy(
                    outputBuffer,
                    startOutputSize * numChannels,
                    resampleBuffer,
                    resampleCount * numChannels,
                    numChannels * count);
            outputCount = startOutputSize;
            resampleCount += count;

            // Each pair of neighbouring frames i and i+1 yields every output frame whose time
            // resampleIndex/newRate falls before input time (resamplePos+1)/oldRate.
            for (int i = 0; i < resampleCount - 1; i++) {
                while ((resamplePos + 1) * newRate > resampleIndex * oldRate) {
                    outputBuffer = ensureCapacity(outputBuffer, outputCount, 1);
                    for (int ch = 0; ch < numChannels; ch++) {
                        int value1 = resampleBuffer[i * numChannels + ch];
                        int value2 = resampleBuffer[i * numChannels + ch + numChannels];
                        int oldScale = resampleIndex * oldRate;
                        int newScale1 = (resamplePos + 1) * newRate;
                        int newScale2 = resamplePos * newRate;
                        int dLow = newScale1 - oldScale;
                        int dHigh = newScale1 - newScale2;
                        // dLow/dHigh is the output frame's distance to frame i+1 as a fraction of
                        // one input step, so value1 gets that weight and value2 the rest.
                        int newSample = dLow * value1 + (dHigh - dLow) * value2;
                        outputBuffer[outputCount * numChannels + ch] =
                                (short) (newSample / dHigh);
                    }
                    resampleIndex++;
                    outputCount++;
                }
                resamplePos++;
                // After oldRate input steps exactly newRate outputs must exist, so both counters
                // reset and stay bounded.
                if (resamplePos == oldRate) {
                    resamplePos = 0;
                    Preconditions.checkState(resampleIndex == newRate);
                    resampleIndex = 0;
                }
            }
            // All frames but the last are consumed; the last stays as the left neighbour for the
            // next call's first pair.
            if (resampleCount - 1 != 0) {
                int consumed = resampleCount - 1;
                System.arraycopy(resampleBuffer, consumed * numChannels, resampleBuffer, 0, 
                    (resampleCount - consumed) * numChannels);
                resampleCount -= consumed;
            }
        }
    }
}
