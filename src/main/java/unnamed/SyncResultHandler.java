/*
 * Handles the result of a house chat sync call. On success it logs a call event for the tracked
 * call and records the time of that event. On error it shows the error's user message as a toast.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class SyncResultHandler implements SyncCallback3<Void> {
    public final HouseChatFragment fragment;

    public SyncResultHandler(HouseChatFragment houseChatFragment) {
        this.fragment = houseChatFragment;
    }

    @Override
    public void onSuccess(Void result) {
        CallViewTouchListener callViewTouchListener = this.fragment.callTouchListener;
        // Logging needs both a touch listener and a tracked call on it; without either, success
        // does nothing and lastEventTime keeps its old value.
        if (callViewTouchListener != null) {
            SyncManager callbackTrackingClient = this.fragment.session;
            AnalyticsEvent event = new AnalyticsEvent(this.fragment.analyticsMethod, null);
            TrackedCall trackedCall = callViewTouchListener.trackedCall;
            if (trackedCall != null) {
                callbackTrackingClient.logCallEvent(trackedCall.callId, event, null);
                callViewTouchListener.lastEventTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onError(SyncError syncError) {
        SyncManager callbackTrackingClient = this.fragment.session;
        // The toast goes through the session delegate, with the fragment's activity used to
        // resolve the message.
        callbackTrackingClient.delegate.showToast(syncError.getUserMessage(this.fragment.getActivity()));
    }
}
