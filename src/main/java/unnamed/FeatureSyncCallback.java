/*
 * Sync callback for a house chat fragment. On error it shows the error's user message through the
 * session's error listener. On success it reopens the fragment's current house through the session
 * manager, using a flag computed from whether the house subscription matches the data manager's
 * current room.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class FeatureSyncCallback implements SyncCallback3 {
    public final HouseChatFragment fragment;

    public FeatureSyncCallback(HouseChatFragment houseChatFragment) {
        this.fragment = houseChatFragment;
    }

    @Override
    public void onError(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "error");
        SyncManager syncManager = this.fragment.session;
        String userMessage = syncError.getUserMessage(this.fragment.getActivity());
        syncManager.errorListener.showError(userMessage);
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload is typed as Void here, so the value itself carries nothing.
        Void result = (Void) o;
        HouseModel houseModel;
        HouseSubscription houseSubscription = this.fragment.house;
        // Nothing happens when the fragment has no house subscription or the subscription has no
        // current value.
        if (!(houseSubscription == null || (houseModel = houseSubscription.getCurrentValue()) == null)) {
            SyncManager syncManager = this.fragment.session;
            HouseSubscription houseSubscription2 = this.fragment.house;
            boolean featureEnabled;
            // The house field is read again here, so featureEnabled falls back to false if the
            // field is null at this point.
            if (houseSubscription2 != null) {
                HpFeatureRegistry syncFeatures = this.fragment.getDataManager();
                Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
                featureEnabled = houseSubscription2.matchesFilter(syncFeatures.currentRoom);
            } else {
                featureEnabled = false;
            }
            // A new SyncErrorListener built from the fragment's activity and session handles
            // failures of this follow-up call.
            syncManager.openHouse(houseModel, featureEnabled, true, this.fragment.analyticsMethod, new SyncErrorListener<>(this.fragment.getActivity(), this.fragment.session));
        }
    }
}
