/*
 * TTML subtitle that precomputes its sorted event times from the node tree and builds cues for a
 * given time. getCues gathers text per region from the tree and applies global styles. It then
 * normalizes each region's spaces and newlines and turns the region into a cue placed and sized by
 * that region's settings.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TtmlSubtitle implements Subtitle {

    public final TtmlNode root;
    public final Map<String, TtmlRegion> regionMap;
    public final Map<String, TtmlStyle> globalStyles;
    /**
     * Ascending and free of duplicates, because the constructor copies them out of a TreeSet.
     */
    public final long[] eventTimesUs;

    public TtmlSubtitle(TtmlNode root, Map<String, TtmlStyle> globalStyles, Map<String, TtmlRegion> regionMap) {
        this.root = root;
        this.regionMap = regionMap;
        // Only globalStyles is wrapped as unmodifiable; regionMap is stored as passed.
        this.globalStyles = Collections.unmodifiableMap(globalStyles);
        Objects.requireNonNull(root);
        TreeSet<Long> timestamps = new TreeSet<>();
        root.getEventTimes(timestamps, false);
        long[] timesUs = new long[timestamps.size()];
        int i = 0;
        for (long startTime : timestamps) {
            timesUs[i++] = startTime;
        }
        this.eventTimesUs = timesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = Util.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        // Example: with times 0, 1000 and 2000, a query of 2500 gets index 3 from the search,
        // which equals the length, so -1 is returned.
        if (index < this.eventTimesUs.length) {
            return index;
        }
        return -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        TtmlNode root = this.root;
        Map<String, TtmlStyle> globalStyles = this.globalStyles;
        Map<String, TtmlRegion> regionMap = this.regionMap;
        Objects.requireNonNull(root);
        // A TreeMap keyed by region id, so cues come out ordered by region id.
        TreeMap<String, SpannableStringBuilder> regionOutputs = new TreeMap<>();
        root.traverseForText(timeUs, false, root.regionId, regionOutputs);
        root.traverseForStyle(timeUs, globalStyles, regionOutputs);
        List<Cue> list = new ArrayList<>();
        for (Map.Entry<String, SpannableStringBuilder> entry : regionOutputs.entrySet()) {
            TtmlRegion region = regionMap.get(entry.getKey());
            SpannableStringBuilder builder = entry.getValue();
            int length = builder.length();
            // collapse runs of spaces
            for (int i = 0; i < length; i++) {
                // Within each run of spaces, every space after the first is deleted and length is
                // reduced to match; for example, "a   b" becomes "a b".
                if (builder.charAt(i) == ' ') {
                    int j;
                    int start = j = i + 1;
                    for (; j < builder.length() && builder.charAt(j) == ' '; j++) {
                    }
                    int delete = j - start;
                    if (delete > 0) {
                        builder.delete(i, i + delete);
                        length -= delete;
                    }
                }
            }
            // Worked example for "  a   b \n c\n": collapsing gives " a b \n c\n", and the steps
            // from here drop the leading space, the space after the newline, the space before it
            // and the final newline, leaving "a b\nc".
            if (length > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
                length--;
            }
            int i2 = 0;
            while (i2 < length - 1) {
                if (builder.charAt(i2) == '\n') {
                    int i3 = i2 + 1;
                    if (builder.charAt(i3) == ' ') {
                        builder.delete(i3, i2 + 2);
                        length--;
                    }
                }
                i2++;
            }
            if (length > 0 && builder.charAt(length - 1) == ' ') {
                builder.delete(length - 1, length);
                length--;
            }
            int i4 = 0;
            while (i4 < length - 1) {
                if (builder.charAt(i4) == ' ') {
                    int i5 = i4 + 1;
                    if (builder.charAt(i5) == '\n') {
                        builder.delete(i4, i5);
                        length--;
                    }
                }
                i4++;
            }
            // Only one trailing newline is removed, and length is not updated because it is not
            // read again.
            if (length > 0 && builder.charAt(length - 1) == '\n') {
                builder.delete(length - 1, length);
            }
            // regionMap must hold an entry for every region id produced by the traversal, because
            // the region's line, anchor, position, text size and width are read directly.
            list.add(new Cue(builder, null, null, region.line, region.lineType, region.lineAnchor, region.position, Integer.MIN_VALUE, region.textSizeType, region.textSize, region.width, Float.MIN_VALUE, false, -16777216));
        }
        return list;
    }

    @Override
    public long getEventTime(int index) {
        return this.eventTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.length;
    }

}
