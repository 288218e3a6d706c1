/*
 * Estimates the server clock offset from two static BoundedQueue instances of size 10, one holding
 * measured deltas and one holding round-trip times. updateOffset takes an outlier-trimmed mean of
 * each queue. It sets ApiClient.serverTimeDelta to the delta mean plus half the round-trip mean,
 * using 50 when no round trips are recorded. The queues are filled elsewhere and only read here.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import java.util.Collections;
import java.util.List;

public final class ServerClockSync {

    public static final ServerClockSync instance = new ServerClockSync();
    public static final BoundedQueue<Long> deltas = new BoundedQueue<>(10);
    public static final BoundedQueue<Long> rtts = new BoundedQueue<>(10);

    // Averages the values lying within 1.5 IQR around the quartiles; falls back to the first value
    public final long trimmedMean(List<Long> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        // An empty list yields 0.
        if (values.isEmpty()) {
            return 0L;
        }
        // Sorting a copy leaves the caller's list unchanged.
        List sorted = CollectionsKt.toMutableList(values);
        Intrinsics.checkParameterIsNotNull(sorted, "$this$sort");
        ArrayList sortedList = (ArrayList) sorted;
        if (sortedList.size() > 1) {
            Collections.sort(sorted);
        }

        // The first quartile is at index floor(n/4) and the third at ceil(0.75n)-1, both clamped
        // to 0..n-1. For [10,11,12,13,100], n=5, so the indices are 1 and 3, giving 11 and 13.
        int iqrLowerIdx = (int) Math.floor((double) sortedList.size() / 4.0D);
        long firstQuartile = ((Number) sortedList.get(RangesKt.coerceIn(iqrLowerIdx, RangesKt.until(0, sortedList.size())))).longValue();
        iqrLowerIdx = (int) Math.ceil((double) sortedList.size() * 0.75D) - 1;
        long fourthQuartile = ((Number) sortedList.get(RangesKt.coerceIn(iqrLowerIdx, RangesKt.until(0, sortedList.size())))).longValue();
        // This already includes the 1.5 factor. In the example, (13-11)*1.5 = 3, so the bounds are
        // 8 and 16, and 100 is dropped.
        double iqr = (double) (fourthQuartile - firstQuartile) * 1.5D;
        double upperbound = (double) fourthQuartile + iqr;
        double lowerbound = (double) firstQuartile - iqr;

        ArrayList<Object> inliers = new ArrayList<>();
        for (Object element : sortedList) {
            double value = (double) ((Number) element).longValue();
            if (value >= lowerbound && value <= upperbound) {
                inliers.add(element);
            }
        }

        long result;
        if (!inliers.isEmpty()) {
            Intrinsics.checkParameterIsNotNull(inliers, "$this$average");
            double sum = 0.0D;
            int count = 0;

            for (Object element : inliers) {
                sum += (double) ((Number) element).longValue();
                // The count must not overflow int. This matches Kotlin's average.
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }

            // The cast truncates toward zero. The example's inliers 10, 11, 12 and 13 average
            // 11.5, which becomes 11.
            result = (long) (count == 0 ? Double.NaN : sum / (double) count);
        } else {
            result = ((Number) CollectionsKt.first(values)).longValue();
        }

        return result;
    }

    /**
     * With no deltas recorded, nothing changes and the previous serverTimeDelta stays.
     */
    public final void updateOffset() {
        long delta;
        long rtt;
        if (deltas.items.size() > 0) {
            if (rtts.items.size() > 0) {
                ArrayList rttArr = new ArrayList(rtts.items);
                Intrinsics.checkExpressionValueIsNotNull(rttArr, "serverRtts.toList()");
                rtt = trimmedMean(rttArr);
            } else {
                rtt = 50L;
            }

            ArrayList deltaArr = new ArrayList(deltas.items);
            Intrinsics.checkExpressionValueIsNotNull(deltaArr, "serverDeltas.toList()");
            delta = trimmedMean(deltaArr);
            // Integer division halves the round trip, so 51 adds 25. For example, a delta mean of
            // 1000 and an RTT mean of 80 give 1040.
            ApiClient.serverTimeDelta = delta + rtt / (long)2;
        }
    }

}
