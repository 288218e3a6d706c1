/*
 * Continues a room join after a sync step. Errors are forwarded to an optional outer callback. On
 * success, the service first receives the new streaming status. Its SDK is then asked to join the
 * requested room as the current user, with a SessionJoinCallback wrapping this object to receive
 * the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;

import java.util.Objects;

/**
 * On success, stores the streaming status on the service and joins the room.
 */
public final class JoinRoomCallback implements SyncCallback<Unit> {
    public final StreamingService service;
    public final JoinRequest joinRequest;
    public final SidekickStreamingStatusModel streamingStatus;
    public final SyncCallback callback;

    /**
     * syncCallback may be null, in which case errors are dropped.
     */
    public JoinRoomCallback(StreamingService streamingService, JoinRequest joinRequest, SidekickStreamingStatusModel sidekickStreamingStatusModel, SyncCallback syncCallback) {
        this.service = streamingService;
        this.joinRequest = joinRequest;
        this.streamingStatus = sidekickStreamingStatusModel;
        this.callback = syncCallback;
    }

    @Override
    public void onError(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "error");
        SyncCallback syncCallback = this.callback;
        if (syncCallback != null) {
            syncCallback.onError(syncError);
        }
    }

    @Override
    public void onSuccess(Unit unit) {
        Objects.requireNonNull(this.service);
        StreamingService streamingService = this.service;
        // The status is assigned before join is called, so it is already in place whenever the
        // join callback runs.
        streamingService.streamingStatus = this.streamingStatus;
        streamingService.sdk.join(streamingService.currentUserId, this.joinRequest.roomId, new String[0], new SessionJoinCallback(this));
    }
}
