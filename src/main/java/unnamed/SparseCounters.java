/*
 * Holds two SparseIntArray maps of int keys to int counts per instance, plus a static count and
 * lock shared across the class.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SparseCounters {
    public final SparseIntArray firstCounts;
    public final SparseIntArray secondCounts;
    public static int count;
    public static final Object lock = new Object();

    public SparseCounters() {
        firstCounts = new SparseIntArray();
        secondCounts = new SparseIntArray();
    }
}
