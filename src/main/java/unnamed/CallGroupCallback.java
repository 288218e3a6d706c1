/*
 * Runs once the house chat's group exists: on success it reads the fragment's current house and
 * rings it, tagged with the fragment's analytics method.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Rings a house chat's house once its group exists. */
public final class CallGroupCallback implements SyncCallback3<Void> {
    public final HouseChatFragment fragment;

    public CallGroupCallback(HouseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        // Nothing is rung when the fragment has no house observable or it holds no value yet.
        HouseModel house = fragment.house != null ? fragment.house.getCurrentValue() : null;
        if (house != null) {
            fragment.session.ringHouse(house, new CallAnalyticsContext(fragment.analyticsMethod, null), new SyncErrorListener<>(fragment.getActivity(), fragment.session));
        }
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onError(SyncError error) {
    }
}
