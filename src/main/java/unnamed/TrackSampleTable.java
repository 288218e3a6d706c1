/*
 * Stores per-sample data for one track as parallel arrays indexed by sample number. It finds sync
 * samples near a time by a binary search on timestamps followed by a linear scan of the flags.
 */
package unnamed;

public final class TrackSampleTable {



    public final Track track;
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;


    public TrackSampleTable(
            Track track,
            long[] offsets,
            int[] sizes,
            int maximumSize,
            long[] timestamps,
            int[] flags,
            long durationUs) {
        // All four arrays must have the same length, so sampleCount taken from offsets is valid
        // for each of them.
        Preconditions.checkArgument(sizes.length == timestamps.length);
        Preconditions.checkArgument(offsets.length == timestamps.length);
        Preconditions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
    }

    /** Returns the sample index of the closest synchronization sample at or before the given time. */
    public int indexOfPreviousSync(long timeUs) {
        // Bit 1 of a flag marks a sync sample; for example, if the search yields index 2 and flags
        // are [1, 0, 0, 1], the loop checks 2, 1, 0 and returns 0.
        int startIndex = PcmEncodingUtil.binarySearchFloor(timestamps, timeUs, true, false);
        for (int i = startIndex; i >= 0; i--) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        // Reached when no sync sample lies at or before the start index.
        return -1;
    }

    /** Returns the sample index of the closest synchronization sample at or after the given time. */
    public int indexOfNextSync(long timeUs) {
        // Scans forward from the search result toward the last sample, returning -1 if no sync
        // sample remains.
        int startIndex = PcmEncodingUtil.binarySearchCeil(timestamps, timeUs, true, false);
        for (int i = startIndex; i < timestamps.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
