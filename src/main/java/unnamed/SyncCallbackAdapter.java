/*
 * Handles the result of a sync call for a HouseChatFragment: on success it ignores the Void result
 * and refreshes the fragment's house if a subscription is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class SyncCallbackAdapter implements SyncCallback3 {
    public final HouseChatFragment syncTask;

    public SyncCallbackAdapter(HouseChatFragment houseChatFragment) {
        this.syncTask = houseChatFragment;
    }

    public void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        HouseChatFragment houseChatFragment = this.syncTask;
        HouseSubscription houseSubscription = houseChatFragment.house;
        if (houseSubscription != null) {
            houseChatFragment.refreshHouse(houseSubscription);
        }
    }

    /**
     * Errors are only checked for null and otherwise dropped.
     */
    public void onError(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "error");
    }
}
