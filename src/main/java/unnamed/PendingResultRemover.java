/*
 * Removes each pending result it is notified about from the tracker's results collection.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResultListener {
    public final PendingResultTracker tracker;

    public PendingResultRemover(PendingResultTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onPendingResult(BasePendingResult<?> pendingResult) {
        this.tracker.results.remove(pendingResult);
    }
}
