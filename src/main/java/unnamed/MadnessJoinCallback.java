/*
 * Handles the result of joining a streaming session for a MadnessService. A non-null error is
 * logged and reported as "ConnectionFailed". On success the callback resets connection-quality
 * tracking, records the connect time, marks the service connected and publishes the new state. The
 * analytics join event is sent once per service instance.
 */
package unnamed;

import com.ralviza.sdk.StreamingSDK;

import java.util.Objects;

public final class MadnessJoinCallback implements StreamingSDK.ResultCallback {
    public final MadnessService service;

    @Override
    public final void onResult(final Error error) {
        MadnessService service = MadnessJoinCallback.this.service;
        Objects.requireNonNull(service);
        if (error != null) {
            Logger3.log(6, "Madness session joining failed", error);
            service.reportError(error, "ConnectionFailed");
        } else {
            // Both issue trackers and both peer sets are cleared, so the new session starts with
            // no poor or bad peers recorded.
            service.selfConnIssues.reset();
            service.othersConnIssues.reset();
            service.othersSeenPoor.clear();
            service.othersSeenBad.clear();
            service.connectedTime = System.currentTimeMillis();
            service.updateStatus(VideoServiceBase.ConnectionState.CONNECTED);
            // The local stream status is set before publishState runs, so the published state
            // already shows VIDEO_DISABLED or CONNECTED.
            service.localParticipant.videoStream.connectionStatus = (service.videoDisabled ? VideoStream.ConnectionStatus.VIDEO_DISABLED : VideoStream.ConnectionStatus.CONNECTED);
            service.publishState();
            if (service.videoDisabled) {
                service.connect(true, null, null);
            }
            // Setting initialized first means later successful joins on the same service send no
            // further join analytics.
            if (!service.initialized) {
                service.initialized = true;
                ((HPAnalytics) service.analytics).trackRoomNavigation("join_session_success", service.roomId2, service.subscribers.size(), "madness", null, null, null, service.countVideoSubscribers(), service.countAudioSubscribers());
            }
        }
    }

    public MadnessJoinCallback(MadnessService service) {
        this.service = service;
    }
}
