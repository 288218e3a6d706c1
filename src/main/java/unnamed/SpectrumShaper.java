/*
 * Reshapes one channel's complex spectrum z in place. updateBlock measures the energy in each
 * block and bin, then compares it per band with the target energies in ChannelData to get
 * amplitudes. It then rewrites each bin as a scaled copy of itself, plus a scaled points sample,
 * plus a rotating marker term. isAdjacentSet supplies the per-range flag that picks the scale
 * factor. ChannelData carries sparseLimit, gains, the five-slot histories, historyIndex, cursor
 * and rotation between calls, so the calls for one channel build on each other in order.
 */
package unnamed;

public class SpectrumShaper implements SpectrumSource, SamplePoints   {
    /**
     * Scratch amplitudes of 5 blocks by 49 bins. A count[channel] above 5, or a bin index of 49 or
     * more, runs past them.
     */
    public float levelsA[][] = new float[5][49];
    public float levelsB[][] = new float[5][49];
    public float levelsC[][] = new float[5][49];
    /**
     * The weights are applied oldest slot first. They sum to 1 (0.0318305 + 0.11516383 + 0.2181695
     * + 0.30150282 + 0.33333334), so a steady level passes through unchanged.
     */
    public static final float[] weights = { 0.0318305f, 0.11516383f, 0.2181695f, 0.30150282f, 0.33333334f };

    /**
     * As rotation goes from 0 to 3, the pair (deltaX, deltaY) steps through (1,0), (0,1), (-1,0),
     * (0,-1).
     */
    public static final int[] deltaX = { 1, 0, -1, 0 };
    public static final int[] deltaY = { 0, 1, 0, -1 };
    public static final float[] clampLimits = { 0.5f, 1, 2f, 10000000000f };

    /**
     * Returns the flag for one position of block index. When adjacency is 1, the flag is
     * values[channel][position] itself, but only for blocks at or past sparseLimit or for flagged
     * positions. Otherwise position covers two finer entries, shifted back by one when mode is
     * odd, and the result is 1 if either entry qualifies and holds 1. Example: position 3 checks
     * entries 6 and 7 for an even mode, and entries 5 and 6 for an odd one.
     */
    public static int isAdjacentSet(final ChannelData data, final int channel, final int index, final int position) {
        int i = 0;
        int n = 0;
        if (data.adjacency[channel][index] == 1) {
            if (index >= data.sparseLimit[channel] || data.flags[channel][position] != 0 && data.flagged[channel]) {
                return data.values[channel][position];
            }
        }
        else {
            final int sign = data.mode & 0x1;
            for (i = position * 2 - ((sign == 0) ? 0 : 1), n = (position + 1) * 2 - ((sign == 0) ? 0 : 1); i < n; ++i) {
                if ((index >= data.sparseLimit[channel] || data.flags[channel][i] != 0 && data.flagged[channel]) && data.values[channel][i] == 1) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public static int updateBlock(final ChannelData data, final float[][][] z, final int channel) {
        final SpectrumShaper shaperData = new SpectrumShaper();
        // sparseLimit marks the one block treated as an edge. -1 means there is none, and every
        // block index then counts as at or past it. Example: count 4 with offset 2 and a kind
        // other than 0 or 2 gives 4 + 1 - 2 = 3. Kind 2 with offset 3 gives 2.
        if (data.kind[channel] == 0) {
            data.sparseLimit[channel] = -1;
        }
        else if (data.kind[channel] == 2) {
            if (data.offset[channel] > 1) {
                data.sparseLimit[channel] = data.offset[channel] - 1;
            }
            else {
                data.sparseLimit[channel] = -1;
            }
        }
        else if (data.offset[channel] == 0) {
            data.sparseLimit[channel] = -1;
        }
        else {
            data.sparseLimit[channel] = data.count[channel] + 1 - data.offset[channel];
        }

        // Measured energy per bin. The table branch averages each bin over the block's rows. The
        // other branch averages over every row and bin of a range and stores that one value for
        // all bins of the range. Each sum folds in z[..][1] and the square of z[..][0] through
        // CommonUtils.scaleFloatAdd.
        if(data.useTable) {
            for (int block = 0; block < data.count[channel]; block++) {
                int first = data.bounds[channel][block];
                int last = data.bounds[channel][block + 1];

                float divisor = (last - first);
                // A block with no rows would divide by zero, so the divisor becomes 1 and the gain
                // stays 0.
                if (divisor == 0.0f) {
                    divisor = 1.0f;
                }

                for (int j = 0; j < data.width; j++) {
                    float sum = 0.0f, square;
                    for (int i = data.channelOffset + first; i < data.channelOffset + last; i++) {
                        square = z[i][data.xOffset + j][0] * z[i][data.xOffset + j][0];

                        sum = CommonUtils.scaleFloatAdd(z[i][data.xOffset + j][1], z[i][data.xOffset + j][1], square, sum);
                    }

                    data.gains[channel][j][block] = sum / divisor;
                }
            }
        }
        else {
            for (int block = 0; block < data.count[channel]; block++) {
                for (int r = 0; r < data.rangeCount[data.adjacency[channel][block]]; r++) {
                    int width = data.ranges[data.adjacency[channel][block]][r];
                    final int width2 = data.ranges[data.adjacency[channel][block]][r + 1];

                    for (int j2 = width; j2 < width2; ++j2) {
                        final int first = data.bounds[channel][block];
                        final int last = data.bounds[channel][block + 1];
                        // Example: bins 10 to 14 over rows 2 to 6 give a divisor of 4 times 4 =
                        // 16.
                        float divisor = (width2 - width) * (last - first);
                        if (divisor == 0.0f) {
                            divisor = 1.0f;
                        }

                        float sum = 0.0f, square;

                        for (int i = first + data.channelOffset; i < last + data.channelOffset; i++) {
                            for (int j3 = width; j3 < width2; j3++) {
                                square = z[i][j3][0] * z[i][j3][0];

                                sum = CommonUtils.scaleFloatAdd(z[i][j3][1], z[i][j3][1], square, sum);
                            }
                        }

                        // ranges holds absolute bin numbers, so xOffset is subtracted to index
                        // gains by the bin's position within the channel.
                        data.gains[channel][j2 - data.xOffset][block] = sum / divisor;
                    }
                }
            }
        }

        float bufferB[] = new float[49];
        float bufferA[] = new float[49];
        float bufferC[] = new float[49];
        int level = 0;
        for (int block = 0; block < data.count[channel]; block = block + 1) {
            // Blocks at sparseLimit or lastIndex get scaled 0, so the scaleA factor below is
            // skipped for them.
            float scaled = (block != data.sparseLimit[channel] && block != data.lastIndex[channel]) ? 1.0f : 0.0f;
            int adjacent = isAdjacentSet(data, channel, block, 0);
            // level moves at most one step per block, so each block may cross at most one
            // levelBounds boundary.
            if (data.bounds[channel][block + 1] > data.levelBounds[channel][level + 1]) {
                level = level + 1;
            }

            int adjacencyLookup = 0;
            int index = 0;
            int adjacencyIndex = 0;
            int markerIndex = 0;
            for (int band = 0; band < data.groupCount[data.group]; band = band + 1) {
                int start = data.groupRanges[data.group][band];
                int end = data.groupRanges[data.group][band + 1];
                float energySum = 0;
                float gainSum = 0;
                for (int bin = start; bin < end; bin = bin + 1) {
                    if (data.xOffset + bin == data.ranges[data.adjacency[channel][block]][adjacencyLookup + 1]) {
                        adjacencyLookup++;
                    }

                    energySum += data.energies[channel][adjacencyLookup][block];
                    gainSum += data.gains[channel][bin][block];
                }

                energySum += 1.0E-12f;
                // The 1e-12 terms keep the divisions finite for a silent band. Example: energies
                // summing to 8 over gains summing to 2 with clampIndex 2 give a limit of 8 / 2 * 2
                // = 8. With clampIndex 3 the limit would be 4e10, which is capped to 1e10.
                float limit = Math.min(energySum / (gainSum + 1.0E-12f) * clampLimits[data.clampIndex], 10000000000f);

                float total = 0.0f;
                for (int bin = start; bin < end; bin = bin + 1) {
                    // The three cursors each advance at most one range per bin, when the absolute
                    // bin reaches the next boundary. Every range therefore has to span at least
                    // one bin.
                    if (data.xOffset + bin == data.altRanges[index + 1]) {
                        index++;
                    }

                    if (data.xOffset + bin == data.ranges[data.adjacency[channel][block]][adjacencyIndex + 1]) {
                        adjacent = isAdjacentSet(data, channel, block, adjacencyIndex + 1);
                        adjacencyIndex++;
                    }

                    if (data.xOffset + bin == data.ranges[1][markerIndex + 1]) {
                        markerIndex++;
                    }

                    // A marker is only set at the centre of its range.
                    int marker;
                    // A marker also needs the block to be at or past sparseLimit, or the marker
                    // range to be flagged. Example: the range 20 to 25 puts its centre at 45 >> 1
                    // = 22.
                    if (block < data.sparseLimit[channel] && (data.flags[channel][markerIndex] == 0 || !data.flagged[channel])
                            || data.xOffset + bin != (data.ranges[1][markerIndex + 1] + data.ranges[1][markerIndex]) >> 1) {
                        marker = 0;
                    }
                    else {
                        marker = data.values[channel][markerIndex];
                    }

                    float scaleA = data.scaleA[channel][index][level];
                    float scaleB = data.scaleB[channel][index][level];
                    float base = data.energies[channel][adjacencyIndex][block] * scaleB;
                    if (marker == 0) {
                        bufferC[bin] = 0.0f;
                    }
                    else {
                        bufferC[bin] = data.energies[channel][adjacencyIndex][block] * scaleA;
                        total += bufferC[bin];
                    }

                    // Adding 1 to the measured energy keeps the ratio finite. The result is
                    // multiplied by scaleA when no adjacency flag is set on a non-edge block, and
                    // by scaleB when the flag is set.
                    float gain = data.energies[channel][adjacencyIndex][block] / (data.gains[channel][bin][block] + 1.0f);
                    if (adjacent == 0 && scaled == 1.0f) {
                        gain *= scaleA;
                    }
                    else if (adjacent == 1) {
                        gain *= scaleB;
                    }

                    // Above the limit, the gain is clamped and base shrinks by the same factor.
                    // Example: gain 8 with limit 2 gives bufferA 2 and bufferB equal to base times
                    // 0.25.
                    if (limit > gain) {
                        bufferB[bin] = base;
                        bufferA[bin] = gain;
                    }
                    else {
                        bufferB[bin] = base * limit / gain;
                        bufferA[bin] = limit;
                    }
                    // total is the energy the new levels would produce. It includes the marker
                    // term added earlier, plus base only for unmarked bins outside the sparseLimit
                    // block.
                    total = data.gains[channel][bin][block] * bufferA[bin] + total;
                    if (marker == 0 && block != data.sparseLimit[channel]) {
                        total += bufferB[bin];
                    }
                }

                // Multiplying each power by target over total brings the band's output energy to
                // the target, with the factor capped at 2.5118864. The levels are amplitudes,
                // hence the square roots.
                float ratio = Math.min(energySum / (total + 1.0E-12f), 2.5118864f);
                for (int bin = start; bin < end; bin = bin + 1) {
                    // Bins outside every group range keep the zero levels of the fresh scratch
                    // object, so the pass below zeroes them in z.
                    shaperData.levelsA[block][bin] = (float)Math.sqrt(bufferA[bin] * ratio);
                    shaperData.levelsB[block][bin] = (float)Math.sqrt(bufferB[bin] * ratio);
                    if (bufferC[bin] != 0.0f) {
                        shaperData.levelsC[block][bin] = (float)Math.sqrt(bufferC[bin] * ratio);
                    }
                    else {
                        shaperData.levelsC[block][bin] = 0.0f;
                    }
                }
            }
        }

        int resetHistory;
        int phase;
        // With fixedPhase, the points phase restarts at 0 and the history is refilled. Otherwise
        // both continue from the channel's previous call.
        if (data.fixedPhase) {
            resetHistory = 1;
            phase = 0;
        }
        else {
            resetHistory = 0;
            phase = data.cursor[channel];
        }
        int rotation = data.rotation[channel];
        for (int block = 0; block < data.count[channel]; ++block) {
            int edge = (block == data.sparseLimit[channel] || block == data.lastIndex[channel]) ? 1 : 0;
            // smoothing only acts as an on/off flag. Flat data and edge blocks use the current
            // slot alone.
            int smoothing = 4;
            if (data.flat) {
                smoothing = 0;
            }
            if (edge != 0) {
                smoothing = 0;
            }
            // This runs once, before the first block. Slots 0 to 3 receive that block's levels,
            // and slot 4 receives them again in the row loop, so all five slots start equal.
            if (resetHistory != 0) {
                for (int i = 0; i < 4; i = i + 1) {
                    System.arraycopy(shaperData.levelsA[block], 0, data.historyA[channel][i], 0, data.width);
                    System.arraycopy(shaperData.levelsB[block], 0, data.historyB[channel][i], 0, data.width);
                }

                data.historyIndex[channel] = 4;
                resetHistory = 0;
            }

            for (int row = data.bounds[channel][block]; row < data.bounds[channel][block + 1]; ++row) {
                System.arraycopy(shaperData.levelsA[block], 0, data.historyA[channel][data.historyIndex[channel]], 0, data.width);
                System.arraycopy(shaperData.levelsB[block], 0, data.historyB[channel][data.historyIndex[channel]], 0, data.width);
                for (int bin = 0; bin < data.width; bin++) {
                    float gainA = 0.0f, gainB = 0.0f;
                    if (smoothing != 0) {
                        // Weighted sum over the five history slots.
                        int slot = data.historyIndex[channel];
                        for (int tap = 0; tap <= 4; tap = tap + 1) {
                            float weight = weights[tap];
                            // Starting one past historyIndex visits the oldest slot first and ends
                            // at the current slot, which gets the largest weight, 0.33333334.
                            slot = slot + 1;
                            if (slot >= 5) {
                                slot -= 5;
                            }
                            gainA = data.historyA[channel][slot][bin] * weight + gainA;
                            gainB = data.historyB[channel][slot][bin] * weight + gainB;
                        }
                    }
                    else {
                        gainA = data.historyA[channel][data.historyIndex[channel]][bin];
                        gainB = data.historyB[channel][data.historyIndex[channel]][bin];
                    }
                    // Bins carrying a marker, and every bin of an edge block, get no points
                    // contribution.
                    if (shaperData.levelsC[block][bin] != 0.0f || edge != 0) {
                        gainB = 0.0f;
                    }

                    // phase advances once per bin and wraps at 512, so points is read only at rows
                    // 0 to 511.
                    phase = ++phase & 0x1FF;
                    z[data.channelOffset + row][data.xOffset + bin][0] = z[data.channelOffset + row][data.xOffset + bin][0] * gainA + points[phase][0] * gainB;

                    float tempFoo = z[data.channelOffset + row][data.xOffset + bin][1] * gainA;
                    z[data.channelOffset + row][data.xOffset + bin][1] = tempFoo + points[phase][1] * gainB;

                    // Odd absolute bins flip the sign of the imaginary marker term. Example:
                    // rotation 1 at bin 7 adds 0 to the real part and subtracts levelsC from the
                    // imaginary part.
                    final int sign = (((data.xOffset + bin) & 0x1) != 0) ? -1 : 1;

                    z[data.channelOffset + row][data.xOffset + bin][0] += shaperData.levelsC[block][bin] * deltaX[rotation];
                    z[data.channelOffset + row][data.xOffset + bin][1] += sign * shaperData.levelsC[block][bin] * deltaY[rotation];
                }

                // Addition binds tighter than &, so this computes (rotation + 1) & 3. rotation and
                // historyIndex each step once per row, not once per bin.
                rotation = (rotation + 1 & 0x3);
                data.historyIndex[channel]++;
                if (data.historyIndex[channel] >= 5) {
                    data.historyIndex[channel] = 0;
                }
            }
        }
        // Saving phase and rotation lets the next call for this channel continue both sequences
        // where this one stopped.
        data.cursor[channel] = phase;
        data.rotation[channel] = rotation;

        return 0;
    }
}
