/*
 * Handles the result of joining a streaming session: on error it passes a SyncError built from the
 * error's localized message to the request's callback; on success it records the current user in
 * the watchers, marks the room video state JOIN_SUCCESSFUL, resumes audio and reports success.
 */
package unnamed;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.sdk.StreamingSDK;

import java.util.Objects;

public final class SessionJoinCallback implements StreamingSDK.ResultCallback {
    public final SessionJoinRequest joinRequest;

    public SessionJoinCallback(SessionJoinRequest sessionJoinRequest) {
        this.joinRequest = sessionJoinRequest;
    }
    @Override // com.ralviza.sdk.StreamingSDK.ResultCallback
    public final void onResult(Error error) {
        StreamingService streamingService;
        SidekickStreamingStatusModel sidekickStreamingStatusModel;
        ResultCallback2 resultCallback2;
        if (error != null) {
            // Throws NullPointerException when the request has no service, before the callback
            // hears of the error.
            Objects.requireNonNull(this.joinRequest.service);
            String message = "failedJoiningSession: " + error;
            ResultCallback2 failureCallback = this.joinRequest.callback;
            if (failureCallback != null) {
                failureCallback.onError(new SyncError(error.getLocalizedMessage()));
            }
            return;
        }
        streamingService = this.joinRequest.service;
        sidekickStreamingStatusModel = streamingService.streamingStatus;
        // The watcher, video and audio steps run only when a streaming status is known; success is
        // reported to the callback in either case.
        if (sidekickStreamingStatusModel != null) {
            streamingService.watchers.put("CURRENT_USER_TOKEN", streamingService.currentUserId);
            RoomUpdateEmitter streamingRoomVideo = streamingService.streamingRoomVideo;
            DecorationData current = (DecorationData) streamingRoomVideo.currentValue;
            // An existing value is copied with only its reason changed; without one, a new value
            // is built from the status's streamId.
            streamingRoomVideo.setValue(current != null ? DecorationData.copy(current, null, null, null, DecorationData.Reason.JOIN_SUCCESSFUL, false, 23) : new DecorationData(null, null, sidekickStreamingStatusModel.streamId, DecorationData.Reason.JOIN_SUCCESSFUL, false, 19));
            streamingService.sdk.resumeAudio();
        }
        resultCallback2 = this.joinRequest.callback;
        if (resultCallback2 != null) {
            resultCallback2.onSuccess(Unit.INSTANCE);
        }
    }
}
