/*
 * Connects a streaming SDK to observable app state for a sidekick stream. It registers itself as
 * the SDK's callback and pushes settings derived from the client configuration and the device
 * media state. It also republishes subscriber events into two observable values: one for the
 * room's video decoration and one for the set of watching user ids. The subscriber callbacks read
 * and write shared state, namely the streaming status, the active subscriber token and the
 * token-to-user-id watcher map, and a successful leave clears it. Most other callbacks only check
 * their parameters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.sdk.AudioMutedReason;
import com.ralviza.sdk.ConnectionRole;
import com.ralviza.sdk.MadnessError;
import com.ralviza.sdk.NetworkLevel;
import com.ralviza.sdk.Settings;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.StreamingSDKCallback;
import com.ralviza.sdk.StreamingView;
import com.ralviza.sdk.SubscriberMetadata;
import com.ralviza.sdk.VideoOffReason;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.api.PublicUser;

/**
 * Service for streaming sidekick.
 *
 */
public final class StreamingService implements StreamingSDKCallback {

    /**
     * Result handler for the SDK's leave call. On success it resets the owning service's streaming
     * state before reporting success; on failure it logs, forwards the error and leaves that state
     * as it was.
     */
    public static final class LeaveCallback implements StreamingSDK.ResultCallback {
        public final SyncCallback3<Unit> callback;
        public final StreamingService service;

        public LeaveCallback(StreamingService service, SyncCallback3<Unit> callback) {
            this.service = service;
            this.callback = callback;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onResult(final Error error) {
            if (error != null) {
                Logger3.log(6, "Streaming session leaving failed", error);
                if (this.callback != null) {
                    // The caller's callback is optional; when present it receives a SyncError
                    // carrying the error's localized message.
                    this.callback.onError(new SyncError(error.getLocalizedMessage()));
                }
            }
            else {
                // Clearing the active token means any later onSubscriberAdded for the streamer
                // reports STREAMING_VIDEO_RECEIVED rather than VIDEO_UPDATE; watchers are
                // published as null, not as an empty set.
                this.service.streamingRoomVideo.setValueIfUnchanged(null);
                Objects.requireNonNull(this.service);
                this.service.streamingStatus = null;
                this.service.activeSubscriberToken = null;
                this.service.watchers.clear();
                this.service.streamWatchers.setValue(null);
                // Success is reported only after every piece of streaming state has been reset.
                if (this.callback != null) {
                    this.callback.onSuccess(Unit.INSTANCE);
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Token of the subscriber currently shown as the room video; onSubscriberAdded sets it, the
     * first-frame and removal callbacks compare against it, and a successful leave clears it.
     */
    public String activeSubscriberToken;
    public final Context context;
    public final String currentUserId;
    /**
     * Observable decoration for the streamed video; updates copy the previous value when one
     * exists.
     */
    public final NamedObservableValue<DecorationData> streamingRoomVideo;
    public final StreamingSDK sdk;
    /**
     * Held in a field so that the same observer instance stays registered with sidekickStatus.
     */
    public final Observable.Observer2<MediaState> sidekickListener;
    /**
     * While null, onSubscriberAdded ignores every subscriber and onSubscriberRemoved publishes
     * nothing; its streamId tags every StreamWatchers value.
     */
    public SidekickStreamingStatusModel streamingStatus;
    /**
     * Settings last read back from the SDK; null until the first push, which makes the first
     * updateSettings call always write.
     */
    public Settings settings;
    public final NamedObservableValue<StreamWatchers> streamWatchers;
    public final String logTag;
    public final AppStateSource sidekickStatus;
    /**
     * Maps subscriber token to user id for viewers other than the streamer; the published list is
     * a set of its values, so two tokens for one user count once.
     */
    public final HashMap<String, String> watchers;

    public StreamingService(Context context, final String currentUserId, final AppStateSource sidekickStatus, final NamedObservableValue<DecorationData> currentStreamingRoomVideo, final NamedObservableValue<StreamWatchers> currentStreamWatchers) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(sidekickStatus, "sidekickStatus");
        Intrinsics.checkNotNullParameter(currentStreamingRoomVideo, "currentStreamingRoomVideo");
        Intrinsics.checkNotNullParameter(currentStreamWatchers, "currentStreamWatchers");
        this.context = context;
        this.currentUserId = currentUserId;
        this.sidekickStatus = sidekickStatus;
        this.streamingRoomVideo = currentStreamingRoomVideo;
        this.streamWatchers = currentStreamWatchers;
        this.logTag = "StreamingService";
        // The SDK gets this instance as its callback, so it drives every on* method below.
        this.sdk = new StreamingSDK(context, (StreamingSDKCallback)this);
        this.watchers = new HashMap<String, String>();
        this.sidekickListener = new Observable.Observer2<MediaState>() {

            @Override
            public void onChanged(final MediaState newSidekickStatus) {
                // Any change in device media state re-evaluates the settings.
                StreamingService.this.updateSettings();
            }
        };
        // After registering the observer, updateSettings runs directly so settings exist once
        // construction ends.
        this.sidekickStatus.addObserver(this.sidekickListener, true);
        this.updateSettings();
    }

    public final void leave(final SyncCallback3<Unit> callback) {
        // LeaveCallback handles the SDK's result; the caller's callback may be null.
        this.sdk.leave((StreamingSDK.ResultCallback)new LeaveCallback(this, callback));
    }

    public final void updateSettings() {
        ClientConfigurationModel config = HPClientConfigurationRealmSync.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "HPClientConfiguration.ge\u2026lientConfigurationModel()");
        MediaState newSidekickStatus = this.sidekickStatus.getState();
        Intrinsics.checkNotNullExpressionValue(newSidekickStatus, "newSidekickStatus");
        boolean settingsChanged = false;
        // Safe content needs virtual backgrounds, sidekick and sidekick zoom all enabled in
        // config, and media state reporting support; for example, everything true except zoom
        // gives false.
        boolean supportsSafeContent = config.isVirtualBackgroundsEnabled() && config.enableSidekick && config.enableSidekickZoom && newSidekickStatus.isSupported() ? true : false;
        String message = "sidekick status: " + newSidekickStatus + ", supports safe content: " + supportsSafeContent;
        Settings currentSettings = this.settings;
        // Settings are pushed only on the first call or when the safe-content flag flips; a stored
        // true against a new true skips the SDK entirely.
        if (currentSettings == null || supportsSafeContent != currentSettings.safeContent) {
            settingsChanged = true;
        }
        if (settingsChanged) {
            // Every push writes all three keys, forcing auto-subscribe on and speaking off, then
            // reads the SDK's settings back so the next comparison uses what the SDK holds.
            this.sdk.setSetting(Settings.safeContentKey, String.valueOf(supportsSafeContent));
            this.sdk.setSetting(Settings.autoSubscribeKey, String.valueOf(true));
            this.sdk.setSetting(Settings.speakingKey, String.valueOf(false));
            this.settings = this.sdk.getSettings();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConnectionLost(final Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String message = "onConnectionLost: " + error;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFinishReconnecting() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMediaStats(final Map<String, Integer> intStats, final Map<String, Map<String, Integer>> nestedStats) {
        Intrinsics.checkNotNullParameter(intStats, "p0");
        Intrinsics.checkNotNullParameter(nestedStats, "p1");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStartPublishing() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStartReconnecting() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStopPublishing() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberAdded(final String token, final StreamingView streamingView, final SubscriberMetadata subscriberMetadata) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(streamingView, "streamingView");
        Intrinsics.checkNotNullParameter(subscriberMetadata, "subscriberMetadata");
        // Snapshot of the status; when it is null, the event is dropped and no watcher or video is
        // recorded.
        SidekickStreamingStatusModel newStreamingStatus = this.streamingStatus;
        if (newStreamingStatus != null) {
            String publicPayload = subscriberMetadata.getPublicPayload();
            ConnectionRole role = subscriberMetadata.getConnectionRole();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onSubscriberAdded: token: ");
            stringBuilder.append(token);
            stringBuilder.append("\nStreamingView: ");
            stringBuilder.append(streamingView);
            stringBuilder.append("\npublicPayload: ");
            stringBuilder.append(publicPayload);
            stringBuilder.append("\nrole: ");
            stringBuilder.append(role);
            // Subscribers whose metadata yields no public user are ignored.
            PublicUser user = MadnessService.publicUserOf(subscriberMetadata);
            if (user != null) {
                // Only a token containing a hyphen can be taken as the streamer; any other token
                // goes straight to the watcher map.
                if (token.contains("-")) {
                    String userId = user.getId();
                    SidekickStreamingStatusModel streamingStatus = this.streamingStatus;
                    // The subscriber is the streamer when its user id equals the status id; status
                    // id "abc", user id "abc" and token "x-1" take this branch.
                    if (Intrinsics.areEqual(userId, streamingStatus == null ? null : streamingStatus.id)) {
                        PublicUserModel userModel = PublicUserModel.fromProto(user, this.currentUserId);
                        // A token other than the active one means newly arrived video; the same
                        // token means an update to the current stream.
                        DecorationData.StreamState updateType = !Intrinsics.areEqual(token, this.activeSubscriberToken) ? DecorationData.StreamState.STREAMING_VIDEO_RECEIVED : DecorationData.StreamState.VIDEO_UPDATE;
                        NamedObservableValue<DecorationData> streamingRoomVideo = this.streamingRoomVideo;
                        DecorationData previousValue = streamingRoomVideo.value;
                        // An existing decoration is copied with the new user, view, stream id and
                        // state; otherwise a fresh one is built from the same values.
                        if (previousValue != null) {
                            previousValue = DecorationData.copy(previousValue, userModel, streamingView, newStreamingStatus.streamId, updateType, false, 16);
                        }
                        else {
                            previousValue = new DecorationData(userModel, streamingView, newStreamingStatus.streamId, updateType, false, 16);
                        }
                        streamingRoomVideo.setValue(previousValue);
                        // The token is recorded so that later first-frame and removal events for
                        // it are recognised as the streamer's.
                        this.activeSubscriberToken = token;
                        // Watchers are republished without adding the streamer, and the early
                        // return skips the watcher branch below.
                        this.streamWatchers.setValue(new StreamWatchers(newStreamingStatus.streamId, ListUtils2.toHashSet(this.watchers.values())));
                        return;
                    }
                }
                // A repeated token overwrites its entry, so the map holds one user per token.
                this.watchers.put(token, user.getId());
                this.streamWatchers.setValue(new StreamWatchers(newStreamingStatus.streamId, ListUtils2.toHashSet(this.watchers.values())));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberDataMessageReceived(final String token, final byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberFirstFrameReceived(final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Only the streamer's first frame changes the decoration; frames from other tokens are
        // ignored.
        if (Intrinsics.areEqual(token, this.activeSubscriberToken)) {
            DecorationData.StreamState updateType = DecorationData.StreamState.FIRST_FRAME_RECEIVED;
            NamedObservableValue<DecorationData> streamingRoomVideo = this.streamingRoomVideo;
            // With no decoration the value stays null; otherwise copy receives only the new state,
            // with null for user, view and stream id.
            streamingRoomVideo.setValue(streamingRoomVideo.value == null ? null : DecorationData.copy(streamingRoomVideo.value, null, null, null, updateType, false, 23));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberRemoved(final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Removing the streamer's token changes nothing here; the decoration and active token
        // remain until a successful leave.
        if (!Intrinsics.areEqual(token, this.activeSubscriberToken)) {
            this.watchers.remove(token);
            SidekickStreamingStatusModel status = this.streamingStatus;
            if (status != null) {
                // The map entry is removed either way, but watchers are republished only while a
                // status exists.
                this.streamWatchers.setValue(new StreamWatchers(status.streamId, ListUtils2.toHashSet(this.watchers.values())));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberUpdateAudioEnabled(final String token, boolean enabled, final AudioMutedReason audioMutedReason) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(audioMutedReason, "audioMutedReason");
        String message = "onSubscriberUpdateAudioEnabled: token=" + token + ", enabled=" + enabled + ", reason=" + audioMutedReason;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberUpdateDominantSpeaker(final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberUpdateNetworkStatus(final String token, final NetworkLevel networkLevel) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(networkLevel, "networkLevel");
        String message = "onSubscriberUpdateNetworkStatus: token=" + token + ", netWorkLevel=" + networkLevel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberUpdateScreencastEnabled(final String token, boolean enabled) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberUpdateSpeakingState(final String token, boolean speaking) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscriberUpdateVideoEnabled(final String token, boolean enabled, final VideoOffReason videoOffReason) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(videoOffReason, "videoOffReason");
        String message = "onSubscriberUpdateVideoEnabled: token=" + token + ", enabled=" + enabled + ", reason=" + videoOffReason;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUnrecoverableError(final MadnessError.ErrCode errorCode, final String token) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(token, "token");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUpdateNetworkStatus(final NetworkLevel upLink, final NetworkLevel downLink) {
        Intrinsics.checkNotNullParameter(upLink, "upLink");
        Intrinsics.checkNotNullParameter(downLink, "downLink");
        // The map is new, so both checks pass and both links are stored in uplink-then-downlink
        // order, which LinkedHashMap keeps.
        Map<String, Object> networkStatus = new LinkedHashMap<>();
        if (!networkStatus.containsKey("uplink")) {
            networkStatus.put("uplink", upLink);
        }
        if (!networkStatus.containsKey("downlink")) {
            networkStatus.put("downlink", downLink);
        }
    }
}
