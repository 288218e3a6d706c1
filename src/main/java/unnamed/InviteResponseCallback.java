/*
 * Handles the outcome of an outgoing call invite. onStart and onStop each clear the owner's
 * lastTimestamp and forward to the wrapped callback when one is set. They then log the call to
 * analytics, onStart as declined and onStop as accepted. Each record carries the current room
 * state and the time elapsed since startTime.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Map;

public final class InviteResponseCallback implements ListenerRegistry2.Listener {
    public final CallViewTouchListener owner;
    public final ListenerRegistry2.Listener callback;
    public final HousePartyApi syncManager;
    public final String userId;
    public final Map extras;
    public final PublicUserModel userModel;
    /**
     * Clock time in milliseconds when the invite began; the logged duration is
     * System.currentTimeMillis() minus this value, for example 1500 for a response 1.5 seconds
     * later.
     */
    public final long startTime;

    public InviteResponseCallback(CallViewTouchListener callViewTouchListener, ListenerRegistry2.Listener listener, HousePartyApi housePartyApi, String id, Map extraMap, PublicUserModel publicUserModel, long start) {
        this.owner = callViewTouchListener;
        this.callback = listener;
        this.syncManager = housePartyApi;
        this.userId = id;
        this.extras = extraMap;
        this.userModel = publicUserModel;
        this.startTime = start;
    }

    @Override
    public void onStart() {
        CallViewTouchListener touchListener = this.owner;
        // lastTimestamp is cleared first, so the owner is reset even if the callback or the
        // analytics call below throws.
        touchListener.lastTimestamp = null;
        ListenerRegistry2.Listener listener = this.callback;
        if (listener != null) {
            listener.onStart();
        }

        AnalyticsTracker2 tracker = syncManager.getAnalytics();
        String id = userId;
        Map extraMap = extras;
        PublicUserModel publicUserModel = userModel;
        HpFeatureRegistry features = syncManager.getFeatures();
        // These checks throw if features or the current room observable is null; the callback has
        // already run by then, but no analytics record is made.
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        Observable currentRoom = features.currentRoom;
        Intrinsics.checkNotNullExpressionValue(currentRoom, "syncManager.features.currentRoom");
        ((HPAnalytics) tracker).trackOutgoingCall(id, extraMap, "declined", publicUserModel, (RoomState) currentRoom.getData(), System.currentTimeMillis() - startTime);
    }

    @Override
    public void onStop() {
        this.owner.lastTimestamp = null;
        ListenerRegistry2.Listener listener = this.callback;
        if (listener != null) {
            listener.onStop();
        }

        AnalyticsTracker2 tracker = syncManager.getAnalytics();
        String id = userId;
        Map extraMap = extras;
        PublicUserModel publicUserModel = userModel;
        HpFeatureRegistry features = syncManager.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        Observable currentRoom = features.currentRoom;
        Intrinsics.checkNotNullExpressionValue(currentRoom, "syncManager.features.currentRoom");
        ((HPAnalytics) tracker).trackOutgoingCall(id, extraMap, "accepted", publicUserModel, (RoomState) currentRoom.getData(), System.currentTimeMillis() - startTime);
    }
}
