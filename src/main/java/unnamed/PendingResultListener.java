package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A listener for getting notified of pending results.
 */
public interface PendingResultListener
{
    void onPendingResult(BasePendingResult<?> pendingResult);
}
