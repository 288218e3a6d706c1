/*
 * Holds an immutable set of media groups, one per time given to the constructor. Each group starts
 * with no entries and a count of -1. Value equality and hashing cover the group count, the content
 * duration, the times and the groups, so two states built from equal time arrays compare equal.
 * EMPTY is the instance with zero groups.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class MediaGroupState {

    /**
     * Built with no varargs, so groupCount is 0 and both arrays are empty.
     */
    public static final MediaGroupState EMPTY = new MediaGroupState();

    public final int groupCount;
    public final long[] groupTimes;
    public final Group[] groups;

    public final long contentDuration;


    public MediaGroupState(long... groupTimes) {
        groupCount = groupTimes.length;
        // Copied, so later changes to the caller's array cannot alter this state.
        this.groupTimes = Arrays.copyOf(groupTimes, groupCount);
        groups = new Group[groupCount];
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            groups[groupIndex] = new Group();
        }
        // Every instance gets the same sentinel duration, so it never makes two states differ in
        // equals.
        contentDuration = -9223372036854775807L;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaGroupState.class != obj.getClass()) {
            return false;
        }
        MediaGroupState other = (MediaGroupState) obj;
        return groupCount == other.groupCount
                && contentDuration == other.contentDuration
                && Arrays.equals(groupTimes, other.groupTimes)
                && Arrays.equals(groups, other.groups);
    }

    @Override
    public int hashCode() {
        int result = groupCount;
        result = 31 * result + (int) 0;
        result = 31 * result + (int) contentDuration;
        result = 31 * result + Arrays.hashCode(groupTimes);
        result = 31 * result + Arrays.hashCode(groups);
        return result;
    }


    /**
     * An empty group: all of its arrays have length zero and its count is -1.
     */
    public static final class Group {

        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durations;


        public Group() {
            states = new int[0];
            uris = new Uri[0];
            durations = new long[0];
            ByteUtils.checkArgument(true);
            count = -1;
        }


        /**
         * A count of -1 always counts as unfilled. Otherwise the group is unfilled when the first
         * slot in state 0 or 1 lies below count. With states {2,2} and count 2, findNextIndex
         * returns 2, so the result is false.
         */
        public boolean hasUnfilledEntries() {
            return count == -1 || findNextIndex(-1) < count;
        }
        /**
         * Scans forward from the slot after from. For example, states {2,0,3} with from -1 returns
         * 1, and when no slot matches it returns states.length.
         */
        public int findNextIndex(int from) {
            for (int i = from + 1; i < states.length; i++) {
                if (states[i] == 0 || states[i] == 1) {
                    return i;
                }
            }
            return states.length;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || Group.class != obj.getClass()) {
                return false;
            }

            Group other = (Group) obj;
            return count == other.count
                    && Arrays.equals(uris, other.uris)
                    && Arrays.equals(states, other.states)
                    && Arrays.equals(durations, other.durations);
        }


        @Override
        public int hashCode() {
            int result = count;
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durations);
            return result;
        }
    }
}
