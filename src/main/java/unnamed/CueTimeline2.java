/*
 * Pairs cues with times in parallel arrays and looks them up by binary search over the times,
 * giving at most one cue per time and converting between times and positions.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueTimeline2 implements SeekMap2 {
    public final SeekableEntry[] cues;
    public final long[] cueTimesUs;

    public CueTimeline2(SeekableEntry[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public List<SeekableEntry> itemsAt(long timeUs) {
        int index = ObjectUtils.binarySearchFloor(this.cueTimesUs, timeUs, true, false);
        // -1 means no slot matched. The index comes from cueTimesUs but is read from cues, so cues
        // must be at least as long, and a null cue also gives an empty list.
        if (index != -1) {
            SeekableEntry seekableEntry = this.cues[index];
            if (seekableEntry != null) {
                return Collections.singletonList(seekableEntry);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public long timeAt(int index) {
        boolean inRange = false;
        ByteUtils.checkArgument(index >= 0);
        if (index < this.cueTimesUs.length) {
            inRange = true;
        }
        ByteUtils.checkArgument(inRange);
        return this.cueTimesUs[index];
    }

    @Override
    public int indexForTime(long timeUs) {
        int index = ObjectUtils.binarySearchCeil(this.cueTimesUs, timeUs, false, false);
        // An index equal to the length means no time qualifies, and it becomes -1.
        if (index < this.cueTimesUs.length) {
            return index;
        }
        return -1;
    }

    @Override
    public int size() {
        return this.cueTimesUs.length;
    }
}
