/*
 * Declares what a room-streaming backend must offer: state queries, room and player actions, and
 * local media and capture controls. Most room and player actions report back through a
 * SyncCallback3 typed by their result, Void when they return nothing; screen share and capture use
 * the StreamingSDK's own callback types.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.sdk.StreamingSDK;

public interface StreamingRoomService {
    boolean hasActiveStream();

    boolean isConnected();

    boolean isMuted();

    boolean isStreaming();

    /**
     * closeRoom, sendInvite, sendReaction and startRoomStream are the methods here that also carry
     * a TaggedEvent beside their callback.
     */
    void closeRoom(RoomModel room, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void fetchRoom(String roomId, SyncCallback3<RoomModel> callback);

    void fetchState(SyncCallback3<VirtualBackgroundFilter> callback);

    void handleEvent(FaceLocation faceLocation);

    void kickPlayer(String userId, SyncCallback3<Void> callback);

    void leaveRoom(String roomId);

    void reconnect();

    void refreshPlayers(SyncCallback3<Void> callback);

    void sendInvite(IntendedRoomModel intendedRoomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void sendReaction(String targetId, String reaction, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void setCameraEnabled(boolean enabled);

    void setListener( SyncListener listener);

    /**
     * Unlike the other media setters, this one sets audio and video together for the given id and
     * takes no callback.
     */
    void setMediaState(String id, boolean audio, boolean video);

    void setMuted(boolean muted);

    void setPlayerState(InRoomStateType state, boolean enabled, SyncCallback3<Void> callback);

    void setRoomVisibility(RoomModel room, boolean visible, SyncCallback3<Void> callback);

    void setScreenShare(boolean enabled, StreamingSDK.ResultCallback callback);

    void setSpeakerMode(boolean enabled, CastAnalytics.AnalyticsContext context);

    void setVideoProcessingCallback( StreamingSDK.VideoProcessingCallback callback);

    void startCustomCapture(int width, int height, boolean enabled, boolean mirrored, StreamingSDK.CustomCapturerCallback callback);

    void startRoomStream( RoomModel room, boolean enabled, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void stopCapture(StreamingSDK.ResultCallback callback);

    void stopStreaming();

    void updateSidekickStatus( SidekickStreamingStatusModel status, String id, SyncCallback3<Void> callback);

    /**
     * Video state reports through VideoServiceBase.CompletionCallback, the one method here using
     * that callback type.
     */
    void updateVideoState(boolean enabled, String id, VideoServiceBase.CompletionCallback callback);
}
