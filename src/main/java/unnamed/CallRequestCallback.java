package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Map;

/**
 * A chat's outgoing call request answered: the callee is in the room. The call is reported with how
 * long it rang, the held call button stops timing, and the join callback runs.
 */
public final class CallRequestCallback implements CallRequests.Callback {
    public final CallViewTouchListener touchListener;
    public final RoomJoinRequest.Callback joinCallback;
    public final SyncManager syncManager;
    public final String source;
    public final Map<String, Object> properties;
    public final PublicUserModel callee;
    public final long startedAt;

    public CallRequestCallback(CallViewTouchListener touchListener, RoomJoinRequest.Callback joinCallback, SyncManager syncManager,
                               String source, Map<String, Object> properties, PublicUserModel callee, long startedAt) {
        this.touchListener = touchListener;
        this.joinCallback = joinCallback;
        this.syncManager = syncManager;
        this.source = source;
        this.properties = properties;
        this.callee = callee;
        this.startedAt = startedAt;
    }

    @Override
    public void onAnswered(RoomState room) {
        // Answered calls never report the hold's time limit.
        touchListener.lastTimestamp = null;
        if (touchListener.callState != null) {
            touchListener.callState.requestId = null;
        }
        ((HPAnalytics) syncManager.getAnalytics()).trackOutgoingCall(source, properties, "joined", callee, room,
                System.currentTimeMillis() - startedAt);
        joinCallback.onJoined();
    }
}
