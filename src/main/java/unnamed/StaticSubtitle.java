/*
 * Serves cues by time from two parallel arrays, cues and cueTimesUs, using binary searches over
 * the times, so cueTimesUs must be in ascending order. indexForTime maps a search result at or
 * past the end of the array to -1, and itemsAt returns at most one cue.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements SeekMap2 {

    public final SeekableEntry[] cues;
    public final long[] cueTimesUs;

    public StaticSubtitle(SeekableEntry[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public int indexForTime(long timeUs) {
        int index =
                ObjectUtils.binarySearchCeil(cueTimesUs, timeUs, false, false);
        return index < cueTimesUs.length ? index : -1;
    }

    @Override
    public long timeAt(int index) {
        Preconditions.checkArgument(index >= 0);
        // Indexes outside 0 to size() - 1 fail these argument checks before any array access.
        Preconditions.checkArgument(index < cueTimesUs.length);
        return cueTimesUs[index];
    }


    @Override
    public List<SeekableEntry> itemsAt(long timeUs) {
        int index = ObjectUtils.binarySearchFloor(cueTimesUs, timeUs, true, false);
        if (index == -1 || cues[index] == null) {
            // Before the first cue, or no cue at this time.
            return Collections.emptyList();
        }

        return Collections.singletonList(cues[index]);
    }

    @Override
    public int size() {
        return cueTimesUs.length;
    }

}
