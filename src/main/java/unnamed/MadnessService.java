/*
 * Connects the app's video-room layer to a StreamingSDK instance. It drives the local camera and
 * audio, tracks remote subscribers reported by the SDK callbacks, and sends the listener a fresh
 * copy of the local participant and subscribers after each change. Subscribers are kept as
 * token/participant entries that every callback looks up by token; publishState copies them, skips
 * secondary streams, and attaches the current session only while connected or reconnecting.
 * Joining goes through subscribe, which leaves any session, stores the next request and tokens,
 * and posts joinRunnable on the main-thread handler. The sidekick flags secondaryActive,
 * sidekickRequested and castStartSent decide when the SDK's secondary stream is turned on or off,
 * and network-quality callbacks feed the timers and id sets that getStats reports.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicUser;

/**
 * The service is also the SDK's callback target, because the constructor passes this to
 * StreamingSDK, so every on* method below runs when the SDK reports an event.
 */
public class MadnessService extends VideoServiceBase implements StreamingSDKCallback, BoundItemsProvider {
    /**
     * Created once in the constructor. Camera, audio, session, subscriber and secondary-stream
     * operations all go through this instance.
     */
    public final StreamingSDK sdk;
    /**
     * May be null, and every use checks for that. Entries are keyed by public user id;
     * leaveSession recycles and clears all of them at once.
     */
    public final BitmapCache bitmapCache;

    /**
     * Cleared by leaveSession. subscribe compares it with an incoming request to ignore a repeat
     * join, and publishState shows it only while the status is CONNECTED or
     * AUTOMATICALLY_RECONNECTING.
     */
    public JoinRequest currentSession;

    /**
     * Room id that goes with every analytics event and error report from this service.
     */
    public String roomId2;

    /**
     * Changed through updateStatus, so the listener hears each transition.
     */
    public ConnectionState status = ConnectionState.DISCONNECTED;
    /**
     * Zero means no connection time is known: getConnectedAt then returns null, and
     * onSubscriberAdded's five-second sort window never opens because the current time minus zero
     * is far larger than 5000.
     */
    public long connectedTime = 0;

    /**
     * Holds one entry per token. A repeated token replaces the participant in place instead of
     * adding a second entry. The list order is the order the listener sees.
     */
    public final ArrayList<SubscriberEntry> subscribers = new ArrayList<>();

    public final HPClientConfigurationRealmSync configProvider;

    /**
     * Set by subscribe just before joinRunnable is posted, and cleared by destroy so a join that
     * was queued late finds nothing to join.
     */
    public JoinRequest nextSession;
    /**
     * Starts as an empty array rather than null, so it has a value before the first subscribe.
     */
    public String[] nextTokens = new String[0];

    /**
     * Bound to the main looper. Frame callbacks from the SDK are posted here, so cache writes and
     * publishState run on the main thread. destroy removes everything that is still queued.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so subscribe's removeCallbacks followed by a repost keeps at most
     * one join queued.
     */
    public final Runnable joinRunnable = new SessionJoinTask(this);

    public boolean initialized = false;

    /**
     * One-shot analytics flags: each named event is reported at most once for the life of this
     * service.
     */
    public boolean firstSubscriberLoaded = false;
    public boolean audioOnlyReported = false;
    public boolean publisherConnectedReported = false;
    /**
     * Zero means no reconnect is in progress. onStartReconnecting stamps it, and
     * onFinishReconnecting reports the elapsed time and then resets it.
     */
    public long reconnectStartMillis = 0;

    /**
     * Makes destroy run only once, and makes subscribe refuse new joins once teardown has begun.
     */
    public boolean isDestroying = false;

    /**
     * Copied from the enableLargeRooms setting at construction. When true, applySettings leaves
     * the SDK's auto-subscribe setting false.
     */
    public boolean autoSubscribeDisabled;

    /**
     * Object.toString of this instance, so log lines from separate service instances can be told
     * apart. LogForwarder also puts it in front of the SDK's own tags.
     */
    public final String logTag = toString();

    /**
     * Built in the constructor around the SDK publisher view. Its stream's muted flag is the state
     * that setAudioEnabled stores and isConnected returns.
     */
    public final RoomParticipant localParticipant;

    public final AppStateSource appState;
    /**
     * Each media-state change recomputes isVideoAllowed and pushes the result into the SDK
     * settings. It is registered in the constructor and removed in destroy.
     */
    public final Observable.Observer2<MediaState> appStateListener = mediaState -> applySettings(isVideoAllowed(HPClientConfigurationRealmSync.getConfiguration(), mediaState));
    public final NamedObservableValue<Boolean> videoEnabledState;
    public final NamedObservableValue<Boolean> audioMutedState;
    public NamedObservableValue<Boolean> audioSendingState;
    /**
     * Snapshot taken from sdk.getSettings at the end of each applySettings. It is null until the
     * first call, which is why connect and shouldUseSecondary check it.
     */
    public Settings settings;

    /**
     * Kept as a field because the SDK is given only a WeakReference to it. Without this strong
     * reference the forwarder could be garbage collected and SDK logging would stop.
     */
    public LogForwarder logForwarder = new LogForwarder();

    /**
     * selfConnIssues runs while the local link is POOR. othersConnIssues runs while any subscriber
     * is POOR. Both are read as durations by getStats.
     */
    public final NetworkIssueTimer selfConnIssues = new NetworkIssueTimer();
    public final NetworkIssueTimer othersConnIssues = new NetworkIssueTimer();
    /**
     * Sets of user ids, so a user who degrades many times is still counted once. othersSeenBad
     * collects users whose video went off for the NETWORK reason.
     */
    public final Set<String> othersSeenPoor = new HashSet<>();
    public final Set<String> othersSeenBad = new HashSet<>();

    /**
     * The user's camera-off choice, set by connect. start and updateCamera check it before
     * starting the camera, and shouldUseSecondary treats true as a reason to use the secondary
     * stream.
     */
    public boolean videoDisabled = false;
    /**
     * While true, start, stop and updateCamera leave the camera alone. startCustomCapture sets it
     * and switchCamera clears it.
     */
    public boolean customCapturerActive = false;

    // Sidekick
    public RoomState currentRoom = null;
    /**
     * currentRoom and this request are saved by unpublishStream, so onSubscriberAdded can rerun it
     * with the same values once the local secondary stream appears.
     */
    public CastAnalytics.AnalyticsContext currentRoomRequest = null;
    public VideoStream sidekickStream = null;
    public boolean sidekickPending = false;
    public boolean sidekickRequested = false;
    public boolean secondaryActive = false;
    /**
     * Pairs the cast-started and cast-ended analytics: a start is reported only while this is
     * false, and an end only while it is true.
     */
    public boolean castStartSent = false;

    /**
     * getBoundItems returns this same set object, so callers share it rather than getting a copy.
     */
    public final Set<Object> pendingObservers = new HashSet<Object>();

    @Override
    public Set<Object> getBoundItems() {
        return pendingObservers;
    }

    /**
     * The order of steps matters here. The SDK must exist before the publisher stream takes its
     * view. connect runs while settings is still null, and applySettings must run before
     * settings.safeContent is read.
     */
    public MadnessService(Context context, ActivityAnalytics analytics,
                          HPClientConfigurationRealmSync configProvider,
                          String roomId, boolean audioMuted, boolean videoDisabled,
                          boolean customCapturerActive,
                          VideoStateListener listener,
                          BitmapCache bitmapCache,
                          AppStateSource appState,
                          NamedObservableValue<Boolean> videoEnabledState,
                          NamedObservableValue<Boolean> audioMutedState,
                          NamedObservableValue<Boolean> audioSendingState) {
        super(context, analytics, roomId, listener);
        this.configProvider = configProvider;
        Logger3.debug(logTag, "Creating Madness service");
        this.bitmapCache = bitmapCache;

        sdk = new StreamingSDK(context, this);
        autoSubscribeDisabled = HPClientConfigurationRealmSync.getConfiguration().enableLargeRooms;
        this.videoDisabled = videoDisabled;

        VideoStream publisherStream = new VideoStream(roomId);
        publisherStream.videoView = sdk.getPublisherView();
        publisherStream.connectionStatus = VideoStream.ConnectionStatus.DISCONNECTED;
        publisherStream.muted = audioMuted;

        // The local participant's user model is built from the roomId argument; its video stream
        // is the SDK publisher view created above.
        RoomParticipant participant = new RoomParticipant(PublicUserModel.forIdAndPresence(true, roomId), null);
        participant.videoStream = publisherStream;
        localParticipant = participant;

        // The audioMuted flag is passed straight through: true stores muted and disables SDK
        // audio, and false enables it.
        setAudioEnabled(audioMuted);
        // settings is still null at this point, so when the camera is being enabled the
        // unsafe-content check counts the content as safe.
        connect(videoDisabled, null, null);

        // Pushes the initial safe-content, auto-subscribe and speaker settings into the SDK and
        // fills in settings, which the next line reads.
        applySettings(isVideoAllowed(HPClientConfigurationRealmSync.getConfiguration(), appState.getState()));
        boolean isSafeContent = settings.safeContent;
        this.appState = appState;
        appState.addObserver(appStateListener, true);

        this.videoEnabledState = videoEnabledState;
        videoEnabledState.observeAndNotify(this, true, enabled -> {
            // The camera follows the shared video setting; an unchanged value sends nothing.
            if (this.videoDisabled == enabled) {
                // Example: videoDisabled true with enabled true means the camera is off but should
                // be on, so connect(false) starts it. videoDisabled false with enabled true
                // already agree and skip the call.
                connect(!enabled, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });

        this.audioMutedState = audioMutedState;
        this.audioSendingState = audioSendingState;
        audioSendingState.observeAndNotify(this, false, sending -> {
            // A running secondary stream is re-enabled with the new audio choice.
            if (secondaryActive) {
                // The secondary stream is re-enabled with the new audio choice, for example
                // sending false re-enables it without audio.
                sdk.enableSecondary(sending);
            }
            return kotlin.Unit.INSTANCE;
        });

        this.customCapturerActive = customCapturerActive;

        // The logger is registered statically on StreamingSDK, so the forwarder must stay
        // reachable through this instance.
        StreamingSDK.setLoggerCallback(new WeakReference<>(logForwarder));

        // Gives the listener the local participant before any subscriber arrives.
        publishState();
    }

    @Override
    public void connect(boolean videoDisabledInput, String trigger, CompletionCallback callback) {
        videoDisabled = videoDisabledInput;

        VideoStream publisherStream = localParticipant.videoStream;
        if (publisherStream != null) {
            // The analytics counts come from countVideoSubscribers and countAudioSubscribers,
            // which are null while blackout blocking is off.
            if (videoDisabledInput) {
                sdk.stopCamera(error -> {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }, VideoOffReason.MANUAL);
                publisherStream.connectionStatus = VideoStream.ConnectionStatus.VIDEO_DISABLED;
                ((HPAnalytics)analytics).trackRoomNavigationDetailed("video_disabled",
                  trigger, roomId2,
                  subscribers.size(),
                  "madness",
                  null,
                  null,
                  null,
                  countVideoSubscribers(),
                  countAudioSubscribers());
            } else {
                // When the camera comes back, a running secondary stream is turned off unless the
                // sidekick was requested or the content is unsafe; a null settings counts as safe.
                boolean isUnsafeContent = settings != null && !settings.safeContent;
                if (secondaryActive && !sidekickRequested && !isUnsafeContent) {
                  sdk.disableSecondary();
                  secondaryActive = false;
                }
                sdk.startCamera();
                publisherStream.connectionStatus = VideoStream.ConnectionStatus.CONNECTED;
                ((HPAnalytics)analytics).trackRoomNavigation("video_enabled",
                  roomId2,
                  subscribers.size(),
                  "madness",
                  null,
                  null,
                  null,
                  countVideoSubscribers(),
                  countAudioSubscribers());
            }
            publishState();
        }
    }

    @Override
    public void disconnect() {
        sdk.flipCamera();
    }

    @Override
    public Date getConnectedAt() {
        // Example: a connectedTime of 0 gives null, and any positive millisecond value gives that
        // instant.
        return connectedTime > 0 ? new Date(connectedTime) : null;
    }

    @Override
    public boolean isConnected() {
        // Returns the local stream's muted flag, which is the value setAudioEnabled stores.
        return localParticipant.videoStream.muted;
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        localParticipant.videoStream.muted = enabled;
        if (enabled) {
            sdk.disableAudio();
        } else {
            sdk.enableAudio();
        }
        publishState();
    }

    @Override
    public void setAudioMuted(boolean muteAudio, StreamingSDK.ResultCallback callback) {
        // Passes straight to the SDK; the callback receives the SDK's result.
        sdk.forceAudioCapture(muteAudio, callback);
    }

    /**
     * Together these two flags let a false-to-true transition trigger exactly one publisher-frame
     * request, even if the setter is called again before the frame arrives.
     */
    public boolean publisherVideoEnabled;
    public boolean publisherFrameRequested;

    @Override
    public void setVideoEnabled(boolean enabled) {
        boolean oldSetting = publisherVideoEnabled;
        publisherVideoEnabled = enabled;
        if (!oldSetting && enabled && !publisherFrameRequested) {
            // If we're now enabling video, get the first frame
            final String id = localParticipant.publicUserModel.id;
            if (bitmapCache != null) {
                bitmapCache.removeBitmap(id);
            }
            publisherFrameRequested = true;
            // The SDK may call back on another thread; posting to handler moves the cache write
            // and publishState onto the main thread.
            sdk.getPublisherFrame(bitmap -> handler.post(() -> {
                publisherFrameRequested = false;
                if (bitmapCache != null && bitmap != null) {
                    bitmapCache.putBitmap(id, bitmap);
                }
                updateCamera();
                publishState();
            }));
        } else {
            updateCamera();
        }
    }

    /**
     * While publisherVideoEnabled is true, SDK audio is paused and the camera is stopped with
     * reason CALL. Otherwise audio resumes and the camera restarts unless the user turned it off
     * or a custom capturer owns it.
     */
    public final void updateCamera() {
        if (publisherVideoEnabled) {
            sdk.pauseAudio();
            sdk.stopCamera(null, VideoOffReason.CALL);
        } else {
            sdk.resumeAudio();
            if (!videoDisabled && !customCapturerActive && !publisherVideoEnabled) {
                sdk.startCamera();
            }
        }
    }

    @Override
    public void stop() {
        // A custom capturer keeps running in the background; only the built-in camera is stopped,
        // with reason BACKGROUND.
        if (!customCapturerActive) {
            sdk.stopCamera(null, VideoOffReason.BACKGROUND);
        }
        sdk.pauseVideo();
    }

    @Override
    public void start() {
        // The camera restarts only if none of the three flags that block it is set; remote video
        // resumes either way.
        if (!videoDisabled && !customCapturerActive && !publisherVideoEnabled) {
            sdk.startCamera();
        }
        sdk.resumeVideo();
    }

    @Override
    public void setVideoProcessor(StreamingSDK.VideoProcessingCallback callback) {
        // A failure to install the handler is only logged; the caller is not told.
        sdk.setVideoProcessingHandler(callback, error -> {
            if (error != null) {
                Logger3.log(Log.ERROR, "Madness video processing handler failed", error);
            }
        });
    }

    @Override
    public void startCustomCapture(int width, int height, boolean mirror, boolean clearFirst,
                                   StreamingSDK.CustomCapturerCallback callback) {
        // Setting the flag first keeps start and updateCamera from restarting the built-in camera
        // while the custom capturer runs.
        customCapturerActive = true;
        sdk.startCustomCapturer(width, height, mirror, clearFirst, false, callback);
    }

    @Override
    public void takeSnapshot(int width, int height, int orientation, String outputPath, AudioStateCallback callback) {
        // Starts SDK recording to outputPath; the result goes to RecordingStartCallback together
        // with the caller's callback.
        sdk.startRecording(width, height, orientation, outputPath, new RecordingStartCallback(this, callback));
    }

    @Override
    public void switchCamera(StreamingSDK.ResultCallback callback) {
        // Clears the flag so later start or updateCamera calls may start the built-in camera
        // again; this method itself does not start it.
        customCapturerActive = false;
        sdk.stopCustomCapturer(callback);
    }

    @Override
    public void setMuteCallback(AudioStateCallback callback) {
        // The callback must be non-null. It receives true when stopRecording reported no error,
        // and false after the error is logged.
        sdk.stopRecording(error -> {
            if (error != null) {
                Logger3.log(Log.ERROR, "Madness stop recording failed", error);
            }
            callback.onAudioState(error == null);
        });
    }

    /**
     * Puts the local stream back to UNKNOWN quality and CONNECTING status. It runs on leave and
     * when the last subscriber is removed.
     */
    public final void resetPublisherNetwork() {
        if (localParticipant.videoStream != null) {
            Logger3.debug(logTag, "resetPublisherNetworkStatus");
            final VideoStream stream = localParticipant.videoStream;
            stream.networkQuality = ConnectionQuality.UNKNOWN;
            stream.connectionStatus = VideoStream.ConnectionStatus.CONNECTING;
        }
    }

    @Override
    public Map<String, Object> getStats() {
        // Both timers are stopped before they are read. Durations go from milliseconds to float
        // seconds: an elapsedMillis of 2500 is reported as 2.5. The set sizes count distinct user
        // ids.
        selfConnIssues.stop();
        othersConnIssues.stop();

        HashMap<String, Object> params = new HashMap<>();
        params.put("self_conn_issues_duration", selfConnIssues.elapsedMillis() / 1000f);
        params.put("others_conn_issues_duration", othersConnIssues.elapsedMillis() / 1000f);
        params.put("others_seen_conn_issues_poor", othersSeenPoor.size());
        params.put("others_seen_conn_issues_bad", othersSeenBad.size());
        return params;
    }

    @Override
    public void destroy(final CompletionCallback callback) {
        if (isDestroying) {
            return;
        }

        isDestroying = true;

        Logger3.debug(logTag, "Destroying Madness service");

        handler.removeCallbacksAndMessages(null);
        appState.removeObserver(appStateListener);
        nextSession = null;

        // The latch starts at 2. stopCamera's completion counts it down once, and
        // RoomLeaveCallback gets the same latch and wrapper. The wrapper calls the callback only
        // when the count reads zero, so whichever completion comes last triggers it.
        final CountDownLatch count = new CountDownLatch(2);
        Runnable callbackWrapper = () -> {
            if (count.getCount() == 0 && callback != null) {
                callback.onComplete();
            }
        };

        leaveSession(new RoomLeaveCallback(this, count, callbackWrapper));
        sdk.stopCamera(error -> {
            count.countDown();
            callbackWrapper.run();
        }, VideoOffReason.BACKGROUND);

        super.destroy(callback);
    }

    /**
     * Starts an SDK leave without waiting for it. All local state is reset at once: the session is
     * cleared, the status becomes DISCONNECTED, the publisher is reset, bitmaps are recycled and
     * subscribers are dropped. The callback, which may be null, later receives true if the leave
     * reported no error.
     */
    public final void leaveSession(EmptyCallback callback) {
        Logger3.debug(logTag, "Leaving Madness session: " + (currentSession != null ? currentSession.sessionId : "null session"));
        sdk.leave(error -> {
            if (error != null) {
                Logger3.log(Log.ERROR, "Madness leave failed", error);
            }
            if (callback != null) {
                callback.onLeaveResult(error == null);
            }
        });
        currentSession = null;
        updateStatus(ConnectionState.DISCONNECTED);
        resetPublisherNetwork();
        if (bitmapCache != null) {
            // Locks the cache object while walking its map directly. recycle frees each bitmap's
            // pixels, so no view may draw these bitmaps after the map is cleared.
            synchronized (bitmapCache) {
                for (Map.Entry<String, Bitmap> entry : bitmapCache.bitmaps.entrySet()) {
                    entry.getValue().recycle();
                }
                bitmapCache.bitmaps.clear();
            }
        }
        subscribers.clear();
        publishState();
    }

    /**
     * Both the local participant and each subscriber are passed through the RoomParticipant copy
     * constructor, so the listener gets snapshots rather than the live objects. Secondary streams,
     * such as the local sidekick, are left out of the tiles.
     */
    public final void publishState() {
        ArrayList<RoomParticipant> copies = new ArrayList<>();
        for (SubscriberEntry e : subscribers) {
            if (e.participant.videoStream != null && e.participant.videoStream.secondary)
              continue;

            copies.add(new RoomParticipant(e.participant));
        }
        JoinRequest connectedSession;
        if (status == ConnectionState.CONNECTED ||
          status == ConnectionState.AUTOMATICALLY_RECONNECTING) {
            connectedSession = currentSession;
        } else {
            connectedSession = null;
        }
        listener.onUpdated(connectedSession, new RoomParticipant(localParticipant), copies, VideoTechType.MADNESS);
    }

    /**
     * The listener is notified even when the state has not changed.
     */
    public final void updateStatus(ConnectionState state) {
        Logger3.debug(logTag, "updateStatus: " + state);
        status = state;
        listener.onStateChanged(state, VideoTechType.MADNESS);
    }

    @Override
    public void publishStream(RoomState currentRoom, CastAnalytics.AnalyticsContext request) {
        boolean sidekickEnabled = HPClientConfigurationRealmSync.getConfiguration().enableSidekick;
        if (!sidekickEnabled) {
            return;
        }

       if (castStartSent && request != null) {
          CastAnalytics.Companion.reportCastEnded(analytics, currentRoom, request.method, request.funnelId);
          castStartSent = false;
        }

        Logger3.debug(logTag, "[Sidekick] disableSecondary");
        sdk.disableSecondary();
        secondaryActive = false;
    }

    @Override
    public void unpublishStream(RoomState currentRoom, CastAnalytics.AnalyticsContext request) {
        secondaryActive = true;
        boolean sidekickEnabled = HPClientConfigurationRealmSync.getConfiguration().enableSidekick;
        if (!sidekickEnabled) {
            return;
        }
        this.currentRoom = currentRoom;
        this.currentRoomRequest = request;
        if (shouldUseSecondary()) {
            if (!castStartSent && currentRoom != null && request != null) {
                CastAnalytics.Companion.reportCastStarted(analytics, currentRoom, request.method, request.funnelId);
                castStartSent = true;
            }
            // Unboxes the observable's current value, which therefore has to be non-null at this
            // point.
            boolean audioSendingEnabled = audioSendingState.value.booleanValue();
            Logger3.debug(logTag, "[Sidekick] enableSecondary, audioSendingEnabled=" + audioSendingEnabled);
            sdk.enableSecondary(audioSendingEnabled);
        }
    }

    /**
     * Example: sidekickRequested false, videoDisabled false, safeContent false gives true, because
     * unsafe content alone is enough.
     */
    public final boolean shouldUseSecondary() {
        boolean isUnsafeContent = settings != null && !settings.safeContent;
        return sidekickRequested || isUnsafeContent || videoDisabled;
    }

    /**
     * All four must hold: virtual backgrounds, sidekick and sidekick zoom enabled in the
     * configuration, and a media state that reports itself supported. The result becomes the SDK's
     * safe-content setting in applySettings.
     */
    public final boolean isVideoAllowed(ClientConfigurationModel config, MediaState mediaState) {
      boolean videoAllowed = config.isVirtualBackgroundsEnabled() &&
        config.enableSidekick &&
        config.enableSidekickZoom &&
        mediaState.isSupported();

      mediaState.toString();

      return videoAllowed;
    }

    /**
     * The participant is mutable: a subscriber that re-joins under the same token gets a new
     * participant in its existing entry.
     */
    public static class SubscriberEntry {
        public String token;
        public RoomParticipant participant;

        public SubscriberEntry(String t, RoomParticipant p) {
            token = t;
            participant = p;
        }

        public static final int DEFAULT_INDEX = 0;
    }

    /**
     * A linear scan by exact token match that returns the first hit, or null when the token is
     * unknown.
     */
    public final SubscriberEntry findSubscriber(final String token) {
        for (SubscriberEntry s : subscribers) {
            if (s.token.equals(token)) {
                return s;
            }
        }
        return null;
    }

    /** The user a subscriber joined as: its public payload is a base64 PublicPayload; null when it does not parse. */
    public static PublicUser publicUserOf(SubscriberMetadata info) {
        try {
            // Any failure, whether a null payload, bad base64 or an unparsable proto, is caught
            // and treated as having no user.
            PublicPayload payload = PublicPayload.parseFrom(Base64.decode(info.getPublicPayload(), Base64.DEFAULT));
            return payload.hasUser() ? payload.getUser() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes the first entry with this token and evicts the cached bitmap for its user id. It
     * returns the removed entry, or null when nothing matched.
     */
    public final SubscriberEntry removeSubscriber(final String token) {
        SubscriberEntry remove = null;

        // Find the index and subscriber value
        for (int index = 0; index < subscribers.size(); index++) {
            SubscriberEntry s = subscribers.get(index);
            if (s.token.equals(token)) {
                remove = s;

                // Evict the cached bitmap before removing the subscriber
                if (0 <= index && index < subscribers.size()) {
                    SubscriberEntry removedSubscriber = subscribers.get(index);

                    if (removedSubscriber != null && bitmapCache != null) {
                        bitmapCache.removeBitmap(removedSubscriber.participant.publicUserModel.id);
                    }

                    // Remove the subscriber from the list
                    subscribers.remove(index);
                }
                else {
                    Logger3.warnMessage("Invalid index of the subscriber to remove");
                }
                break;
            }
        }
        return remove;
    }

    /**
     * Returns null rather than 0 while blackout blocking is off, so analytics can tell "not
     * tracked" from zero. The count is the number of subscribers whose user isBeingBlocked.
     */
    public final Integer countVideoSubscribers() {
        boolean blacc = HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking;
        if (!blacc) {
            return null;
        }

        int total = 0;
        for (SubscriberEntry entry : subscribers) {
            if (entry.participant.publicUserModel.isBeingBlocked()) {
                total++;
            }
        }

        return total;
    }

    /**
     * Same null rule as countVideoSubscribers. The count is the number of subscribers whose user
     * isBlocking.
     */
    public final Integer countAudioSubscribers() {
        boolean blacc = HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking;
        if (!blacc) {
            return null;
        }

        int total = 0;
        for (SubscriberEntry entry : subscribers) {
            if (entry.participant.publicUserModel.isBlocking()) {
                total++;
            }
        }

        return total;
    }

    @Override
    public void setVideoConfig(FaceLocation faceInfo) {
        boolean sidekickEnabled = HPClientConfigurationRealmSync.getConfiguration().enableSidekick;
        if (!sidekickEnabled) {
            return;
        }

        // A null face sends an all-zero box; otherwise the relative edges are forwarded, with true
        // in both cases.
        if (faceInfo == null) {
            sdk.updateFacePosition(0f, 0f, 0f, 0f, true);
        } else {
            sdk.updateFacePosition(faceInfo.relativeLeft,
              faceInfo.relativeTop, faceInfo.relativeRight, faceInfo.relativeBottom, true);
        }
    }

    /**
     * Only POOR counts; a FAILING or UNKNOWN stream does not keep othersConnIssues running.
     */
    public final boolean hasPoorSubscriber() {
        for (SubscriberEntry e : subscribers) {
            if (e.participant.videoStream != null && e.participant.videoStream.networkQuality == ConnectionQuality.POOR) {
                return true;
            }
        }
        return false;
    }

    /**
     * The argument becomes the safe-content setting. Auto-subscribe is written true and then
     * overwritten with false when large rooms disabled it, so the SDK ends up with the opposite of
     * autoSubscribeDisabled. settings is refreshed last so it reflects all three writes.
     */
    public final void applySettings(boolean isVideoEnabled) {
        boolean isSafeContent = isVideoEnabled;

        sdk.setSetting(Settings.safeContentKey, String.valueOf(isSafeContent));
        sdk.setSetting(Settings.autoSubscribeKey, String.valueOf(true));
        if (this.autoSubscribeDisabled) {
            sdk.setSetting(Settings.autoSubscribeKey, String.valueOf(false));
        }

        boolean isActiveSpeakerModeEnabled = HPClientConfigurationRealmSync.getConfiguration().enableActiveSpeakerMode;
        sdk.setSetting(Settings.speakingKey, String.valueOf(isActiveSpeakerModeEnabled));

        settings = sdk.getSettings();
    }

    /**
     * An inner class, so it reads the service's logTag. Tags combine as "logTag] [tag". VERBOSE
     * extras are formatted but nothing is logged, and unknown levels fall back to debug.
     */
    public class LogForwarder implements StreamingSDK.LogCallback {
        @Override
        public void onLog(String tag, String message, Map<String, String> extra, int level) {
            String fullTag = logTag + "] [" + tag;
            switch (level) {
                case Log.VERBOSE:
                    ViewExtensions.mapToString(extra);
                    break;
                case Log.DEBUG:
                    Logger3.debug(fullTag, message + ViewExtensions.mapToString(extra));
                    break;
                case Log.INFO:
                    Logger3.info(fullTag, message + ViewExtensions.mapToString(extra));
                    break;
                case Log.WARN:
                    Logger3.warn(fullTag, message, extra);
                    break;
                case Log.ERROR:
                    Logger3.error(fullTag, message, extra);
                    break;
                default:
                    Logger3.debug(fullTag, message + ViewExtensions.mapToString(extra));
                    break;
            }
        }
    }

    @Override
    public void onUnrecoverableError(MadnessError.ErrCode code, String message) {
        Logger3.debug(logTag, "Madness callback - onUnrecoverableError");
        // Wraps the SDK code and message in a MadnessError and handles it the same way as a lost
        // connection.
        reportError(new MadnessError(code, message), "UnrecoverableError");
    }

    @Override
    public void onFinishReconnecting() {
        Logger3.debug(logTag, "Madness callback - onFinishReconnecting");
        // The local stream returns to VIDEO_DISABLED or CONNECTED according to the user's camera
        // choice.
        localParticipant.videoStream.connectionStatus = videoDisabled ? VideoStream.ConnectionStatus.VIDEO_DISABLED : VideoStream.ConnectionStatus.CONNECTED;
        updateStatus(ConnectionState.CONNECTED);
        // Example: a start of 1000 and a current time of 4500 report 3500 ms. A zero start,
        // meaning no reconnect was stamped, reports null.
        Integer reconnectMillis = reconnectStartMillis > 0 ? Integer.valueOf((int)(System.currentTimeMillis() - reconnectStartMillis)) : null;
        ((HPAnalytics) analytics).trackRoomNavigation("successful_reconnection", roomId2,
            subscribers.size(),
            "madness",
            reconnectMillis,
            null,
            null,
            countVideoSubscribers(),
            countAudioSubscribers());
        reconnectStartMillis = 0;
    }

    @Override
    public void onMediaStats(Map<String, Integer> ownStats, Map<String, Map<String, Integer>> statsMap) {
        Logger3.debug(logTag, "Madness callback - onMediaStats");
    }

    @Override
    public void onStartPublishing() {
        Logger3.debug(logTag, "Madness callback - onStartPublishing");
        // Reported on the first publish only; later publishes after reconnects are only logged.
        if (!this.publisherConnectedReported) {
            this.publisherConnectedReported = true;
            ((HPAnalytics)analytics).trackRoomNavigation("publisher_connected", roomId2,
              subscribers.size(),
              "madness",
              null,
              null,
              null,
              countVideoSubscribers(),
              countAudioSubscribers());
        }
    }

    @Override
    public void onStartReconnecting() {
        Logger3.debug(logTag, "Madness callback - onStartReconnecting");
        // publishState keeps the session visible during AUTOMATICALLY_RECONNECTING, so the room
        // does not vanish from the listener while the link recovers.
        localParticipant.videoStream.connectionStatus = VideoStream.ConnectionStatus.RECONNECTING;
        updateStatus(ConnectionState.AUTOMATICALLY_RECONNECTING);
        reconnectStartMillis = System.currentTimeMillis();
        ((HPAnalytics)analytics).trackRoomNavigation("reconnecting", roomId2,
           subscribers.size(),
           "madness",
           null,
           null,
           null,
           countVideoSubscribers(),
           countAudioSubscribers());
    }

    @Override
    public void onStopPublishing() {
        Logger3.debug(logTag, "Madness callback - onStopPublishing");
    }

    @Override
    public void onSubscriberAdded(String token, StreamingView streamingView, SubscriberMetadata info) {
        // A payload without a user removes any entry for the token, so a re-join with an
        // unreadable payload drops the old tile. A new stream stays PRE_CONNECTING until its first
        // frame or a muted-audio update.
        String publicPayload = info.getPublicPayload();
        ConnectionRole role = info.getConnectionRole();
        Logger3.debug(logTag, "Madness callback - onSubscriberAdded: publicPayload=" + publicPayload);
        PublicUser publicUser = publicUserOf(info);
        if (publicUser != null) {
            VideoStream videoStream = new VideoStream(token);
            videoStream.videoView = streamingView;
            videoStream.connectionStatus = VideoStream.ConnectionStatus.PRE_CONNECTING;
            videoStream.muted = false;
            videoStream.secondary = role == ConnectionRole.SECONDARY;

            PublicUserModel user = PublicUserModel.fromProto(publicUser, roomId);
            RoomParticipant participant = new RoomParticipant(user, null);
            participant.videoStream = videoStream;

            boolean isDuplicate = false;
            for (SubscriberEntry p : subscribers) {
                if (p.token.equals(token)) {
                    isDuplicate = true;
                    Logger3.warn(logTag, "Madness subscriber re-joining without leaving first");
                    p.participant = participant;
                }
            }
            if (!isDuplicate) {
                subscribers.add(new SubscriberEntry(token, participant));
            }

            // For adds within five seconds of connectedTime the list is resorted by
            // SortKeyComparator; later joiners are appended at the end.
            if (System.currentTimeMillis() - connectedTime < 5000) {
                Collections.sort(subscribers, SortKeyComparator.INSTANCE);
            }

            // Only the local user's own secondary stream counts as the sidekick. If the sidekick
            // was requested and secondaryActive is already set, unpublishStream is rerun with the
            // saved room and request, so the secondary stream is turned on.
            if (role == ConnectionRole.SECONDARY && user.isSelf) {
                Logger3.debug(logTag, "[Sidekick] onSubscriberAdded - onSidekickAvailable");
                sidekickStream = videoStream;
                listener.onSidekickAvailable(true);

                if (sidekickRequested && secondaryActive) {
                    unpublishStream(currentRoom, currentRoomRequest);
                }
            }
        } else {
            removeSubscriber(token);
        }
        publishState();
        // The first callback fires this event, even one whose payload had no user.
        if (!firstSubscriberLoaded) {
            firstSubscriberLoaded = true;
            ((HPAnalytics)analytics).trackRoomNavigation("first_subscriber_loaded", roomId2,
              subscribers.size(),
                "madness",
                null,
                null,
                null,
                countVideoSubscribers(),
                countAudioSubscribers());
        }
    }

    @Override
    public void onSubscriberDataMessageReceived(String clientId, byte[] bytes) {
    }

    @Override
    public void handleError(String clientId) {
        // Blocks the client in the SDK; setDeviceId reverses it with unblockSubscriber. An empty
        // or null id is ignored.
        if (clientId != null && !clientId.isEmpty()) {
            sdk.blockSubscriber(clientId);
        }
    }

    @Override
    public void onUpdateNetworkStatus(NetworkLevel upload, NetworkLevel download) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("uplink", upload.toString());
        extra.put("downlink", download.toString());
        Logger3.log(Log.VERBOSE, "Updated network status updated " + extra, null);

        VideoStream stream = localParticipant.videoStream;
        if (stream != null) {
            final ConnectionQuality status;
            // Example: GOOD up and POOR down gives POOR. GOOD with any level that is neither GOOD
            // nor POOR gives UNKNOWN.
            if (upload == NetworkLevel.GOOD && download == NetworkLevel.GOOD) {
                status = ConnectionQuality.GOOD;
            } else if (upload == NetworkLevel.POOR || download == NetworkLevel.POOR) {
                status = ConnectionQuality.POOR;
            } else {
                status = ConnectionQuality.UNKNOWN;
            }
            // Only POOR starts the self timer; GOOD and UNKNOWN both stop it.
            if (status == ConnectionQuality.POOR) {
                selfConnIssues.start();
            } else {
                selfConnIssues.stop();
            }
            stream.networkQuality = status;
            publishState();
        }
    }

    @Override
    public void onSubscriberUpdateNetworkStatus(String socketId, NetworkLevel level) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("token", socketId);
        extra.put("networkLevel", level.toString());

        Logger3.log(Log.VERBOSE, "Updated network level of the user " + extra, null);
        for (SubscriberEntry entry : subscribers) {
            if (entry.token.equals(socketId)) {
                VideoStream stream = entry.participant.videoStream;
                final ConnectionQuality status;
                // The mapping depends on NetworkLevel's declaration order: ordinal 1 means POOR, 2
                // GOOD and 3 FAILING. Reordering that enum changes the meaning.
                switch (level.ordinal()) {
                    case 1:
                        status = ConnectionQuality.POOR;
                        break;
                    case 2:
                        status = ConnectionQuality.GOOD;
                        break;
                    case 3:
                        status = ConnectionQuality.FAILING;
                        break;
                    default:
                        status = ConnectionQuality.UNKNOWN;
                        break;
                }
                stream.networkQuality = status;
            }

            // These two checks run for every entry, not just the matched token, so each status
            // update refreshes the frames of all FAILING subscribers and records any POOR user.
            if (entry.participant.videoStream.networkQuality == ConnectionQuality.POOR) {
                othersSeenPoor.add(entry.participant.publicUserModel.id);
            }

            if (entry.participant.videoStream.networkQuality == ConnectionQuality.FAILING) {
                // A failing subscriber gets a fresh frame for its tile.
                updateSubscriberVideoFrame(entry);
            }
        }

        // Runs while at least one subscriber is POOR, judged after this update has been applied.
        if (hasPoorSubscriber()) {
            othersConnIssues.start();
        } else {
            othersConnIssues.stop();
        }
        publishState();
    }

    @Override
    public void onSubscriberUpdateVideoEnabled(String socketId, boolean active, VideoOffReason reason) {
        Logger3.debug(logTag, "Madness callback - onSubscriberUpdateVideoEnabled: token=" + socketId + " enabled=" + active + " reason=" + reason);
        // Unknown tokens are ignored. When video is turned off, the last frame is fetched so the
        // tile can show a still image.
        SubscriberEntry subscriber = findSubscriber(socketId);
        if (subscriber == null)
            return;

        if (active) {
            subscriber.participant.videoStream.connectionStatus = VideoStream.ConnectionStatus.CONNECTED;
        } else {
            // The NETWORK reason marks the stream as poor-connection and adds the user to
            // othersSeenBad. The first such case also reports audio_only once.
            if (reason == VideoOffReason.NETWORK) {
                subscriber.participant.videoStream.connectionStatus = VideoStream.ConnectionStatus.POOR_CONNECTION_VIDEO_DISABLED;
                othersSeenBad.add(subscriber.participant.publicUserModel.id);
                if (!audioOnlyReported) {
                    audioOnlyReported = true;
                    ((HPAnalytics)analytics).trackRoomNavigation("audio_only", roomId2,
                      subscribers.size(),
                      "madness",
                      null,
                      null,
                      null,
                      countVideoSubscribers(),
                      countAudioSubscribers());
                }
            } else {
                subscriber.participant.videoStream.connectionStatus = VideoStream.ConnectionStatus.VIDEO_DISABLED;
            }

            updateSubscriberVideoFrame(subscriber);
        }

        publishState();
    }

    @Override
    public void setDeviceId(String deviceId) {
        if (deviceId != null && !deviceId.isEmpty()) {
            sdk.unblockSubscriber(deviceId);
        }
    }

    /**
     * Drops the subscriber's cached bitmap and requests a new frame from the SDK.
     *
     * @param subscriber    Madness subscriber representation with the VideoStream model used in Madness
     */
    public final void updateSubscriberVideoFrame(SubscriberEntry subscriber) {
        if (subscriber.participant.videoStream == null) {
            Map<String, Object> extras = new LinkedHashMap<>();
            extras.put("subscriberToken", subscriber.token);

            Logger3.debug(logTag, "updateSubscriberVideoFrame - No video stream found for participant. Returning...", extras);
            return;
        }

        // The frame is requested by public user id. A null bitmap leaves the entry evicted, and
        // the listener is still republished.
        final String id = subscriber.participant.publicUserModel.id;
        if (bitmapCache != null) {
            bitmapCache.removeBitmap(id);
        }

        sdk.getSubscriberFrame(id, bitmap -> handler.post(() -> {
            if (bitmapCache != null && bitmap != null) {
                bitmapCache.putBitmap(id, bitmap);
            }
            publishState();
        }));
    }

    @Override
    public void onSubscriberUpdateDominantSpeaker(final String socketId) {
        Logger3.debug(logTag, "Madness onSubscriberUpdateDominantSpeaker: token=" + socketId);
        SubscriberEntry subscriber = findSubscriber(socketId);
        // The token is compared with the local id ignoring case. A match selects the local stream,
        // otherwise the subscriber's stream is used.
        boolean self = socketId != null && socketId.equalsIgnoreCase(localParticipant.getId());

        VideoStream videoStream = self ? localParticipant.videoStream : subscriber != null ? subscriber.participant.videoStream : null;

        if (videoStream == null) {
            Logger3.debug(logTag, "onSubscriberUpdateDominantSpeaker: No matching video stream found. Returning...");
            return;
        }

        // With active speaker mode off the event is dropped; on, the stream is stamped with the
        // current time.
        boolean activeSpeakerEnabled = HPClientConfigurationRealmSync.getConfiguration().enableActiveSpeakerMode;
        if (activeSpeakerEnabled) {
            videoStream.speakingSince = new Date();
            publishState();
        }
    }

    @Override
    public void onSubscriberFirstFrameReceived(final String token) {
        Logger3.debug(logTag, "Madness callback - onSubscriberFirstFrameReceived: token=" + token);

        SubscriberEntry subscriber = findSubscriber(token);
        if (subscriber == null) {
            Logger3.debug(logTag, "onSubscriberUpdateAudioEnabled: No subscriber found. Returning...");
            return;
        }

        VideoStream videoStream = subscriber.participant.videoStream;
        // The participant counts as in the room from its first frame, even when its status is not
        // changed below.
        subscriber.participant.inRoom = true;

        if (videoStream != null) {
            // Only PRE_CONNECTING moves to CONNECTED, so a stream already marked video-disabled
            // keeps that status.
            if (videoStream.connectionStatus == VideoStream.ConnectionStatus.PRE_CONNECTING) {
                videoStream.connectionStatus = VideoStream.ConnectionStatus.CONNECTED;
                publishState();
            }
        }
    }

    @Override
    public void onSubscriberUpdateAudioEnabled(String token, boolean muted, AudioMutedReason reason) {
        Logger3.debug(
          logTag,
          "Madness callback - onSubscriberUpdateAudioEnabled: token=" + token + " enabled=" + !muted + " reason=" + reason
        );

        SubscriberEntry subscriber = findSubscriber(token);
        if (subscriber == null) {
            return;
        }

        RoomParticipant participant = subscriber.participant;
        VideoStream videoStream = participant.videoStream;
        // The stream's muted field receives the negation of the muted argument.
        videoStream.muted = !muted;

        // A muted update also ends PRE_CONNECTING, so an audio-only subscriber is not left
        // connecting forever.
        if (muted && videoStream.connectionStatus == VideoStream.ConnectionStatus.PRE_CONNECTING) {
            videoStream.connectionStatus = VideoStream.ConnectionStatus.CONNECTED;
        }

        // For the local secondary stream, audioMutedState is true unless the reason is
        // UNSUPPORTED. When connected, primary audio follows it: sending true with muted false
        // calls setAudioEnabled(false), which enables SDK audio, and muted true disables it.
        if (videoStream.secondary && participant.getId().equals(localParticipant.getId())) {
            boolean unmuted = reason != AudioMutedReason.UNSUPPORTED;
            audioMutedState.setValue(unmuted);

            MediaState current = appState.getState();
            if (current instanceof MediaState.ConnectedState) {
                boolean enabled = audioSendingState.value.booleanValue() && !muted;
                setAudioEnabled(!enabled);
            }
        }

        publishState();
    }

    @Override
    public void onSubscriberUpdateScreencastEnabled(String token, boolean enabled) {
        Logger3.debug(logTag, "Madness callback - onSubscriberUpdateScreencastEnabled: token=" + token + " enabled=" + enabled);

        SubscriberEntry subscriber = findSubscriber(token);
        if (subscriber == null) {
            // An unknown token goes to throwIllegalState; the return that follows handles the case
            // where that call comes back.
            GeneralUtils.throwIllegalState("Subscriber is null in onSubscriberUpdateScreencastEnabled", logTag);
            return;
        }

        VideoStream videoStream = subscriber.participant.videoStream;
        if (videoStream != null) {
            boolean previousState = videoStream.screenCasting;
            videoStream.screenCasting = enabled;

            VideoStream.ConnectionStatus previousStatus = videoStream.connectionStatus;
            // When casting stops, VIDEO_DISABLED is kept only if it predates the cast; otherwise
            // the stream becomes CONNECTED. When casting starts with viewing disabled in the
            // configuration, the stream becomes VIDEO_DISABLED. When it starts with viewing
            // allowed, VIDEO_DISABLED becomes CONNECTED and other statuses stay.
            if (!enabled) {
                videoStream.connectionStatus = previousStatus == VideoStream.ConnectionStatus.VIDEO_DISABLED && !previousState
                  ? previousStatus
                  : VideoStream.ConnectionStatus.CONNECTED;
            } else if (enabled && !HPClientConfigurationRealmSync.getConfiguration().enableScreenshareViewing) {
                videoStream.connectionStatus = VideoStream.ConnectionStatus.VIDEO_DISABLED;
            } else {
                videoStream.connectionStatus = previousStatus == VideoStream.ConnectionStatus.VIDEO_DISABLED
                  ? VideoStream.ConnectionStatus.CONNECTED
                  : previousStatus;
            }


            publishState();
        }
    }

    @Override
    public void onSubscriberUpdateSpeakingState(final String token, final boolean speaking) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("token", token);
        extra.put("enabled", speaking);

        Logger3.debug(logTag, "Madness updateSpeakingState.", extra);

        SubscriberEntry subscriber = findSubscriber(token);
        boolean self = token != null && token.equalsIgnoreCase(localParticipant.getId());
        // Uses the same local-or-subscriber lookup as the dominant-speaker callback. Speaking
        // state changes only while active speaker mode is on.
        VideoStream videoStream = self ? localParticipant.videoStream : subscriber != null ? subscriber.participant.videoStream : null;

        if (videoStream == null) {
            Logger3.debug(logTag, "onSubscriberUpdateSpeakingState: No matching video stream found. Returning...");
            return;
        }

        boolean activeSpeakerEnabled = HPClientConfigurationRealmSync.getConfiguration().enableActiveSpeakerMode;
        if (activeSpeakerEnabled) {
            videoStream.speakingState = speaking ? VideoStream.SpeakingState.SPEAKING : VideoStream.SpeakingState.NOT_SPEAKING;
            publishState();
        }
    }

    @Override
    public void onSubscriberRemoved(String token) {
        Logger3.debug(logTag, "Madness callback - onSubscriberRemoved: token=" + token);
        // Removal also evicts the cached bitmap. The others timer stops once no POOR subscriber
        // remains, and the publisher status resets when the list empties.
        SubscriberEntry subscriber = removeSubscriber(token);
        if (!hasPoorSubscriber()) {
            othersConnIssues.stop();
        }

        if (subscribers.size() == 0) {
            resetPublisherNetwork();
        }

        // The local user's own secondary stream leaving means the sidekick is gone. The listener
        // is told, audioMutedState goes back to true and the saved stream is dropped.
        boolean isSidekickRemoved = subscriber != null &&
                subscriber.participant.publicUserModel.isSelf &&
                subscriber.participant.videoStream != null &&
                subscriber.participant.videoStream.secondary;

        if (isSidekickRemoved) {
            listener.onSidekickAvailable(false);
            audioMutedState.setValue(true);
            sidekickStream = null;
        }

        publishState();
    }

    @Override
    public void onConnectionLost(Error error) {
        Logger3.log(Log.ERROR, "Madness onConnectionLost", error);
        // Handled the same way as an unrecoverable SDK error.
        reportError(error, "ConnectionLost");
    }

    /**
     * Reports to analytics with -1 in place of a value, marks the service and local stream
     * disconnected, and publishes before the fatal error reaches the listener. It does not leave
     * the SDK session.
     */
    public final void reportError(Error error, String errorName) {
        HPAnalytics hpAnalytics = ((HPAnalytics)analytics);
        hpAnalytics.reportError(roomId2, subscribers.size(), -1, error.getMessage(), errorName, "madness");
        updateStatus(ConnectionState.DISCONNECTED);
        localParticipant.videoStream.connectionStatus = VideoStream.ConnectionStatus.DISCONNECTED;
        publishState();
        listener.onFatalConnectionError(error.getMessage(), VideoTechType.MADNESS);
    }

    @Override
    public void subscribe(JoinRequest request, String[] tokens) {
        // Refused during teardown. A request that matches the current session is ignored unless
        // the status is DISCONNECTED, so a repeat join does not drop a live call.
        if (isDestroying) {
            GeneralUtils.throwIllegalState("Attempted a join request while in destroying state.", logTag);
            return;
        } else if ((status != ConnectionState.DISCONNECTED) && JoinRequest.isSameRequest(request, currentSession)) {
            Logger3.debug(logTag, "Ignoring attempt to rejoin Madness session that's already current - sessionStatus:" + status);
            return;
        }

        // A request without a join key still leaves the current session but queues no join.
        // Passing such a request therefore acts as a plain leave.
        boolean isNextRequestInvalid = TextUtils.isEmpty(request.joinKey);
        JoinRequest nextRequest = request;

        if (isNextRequestInvalid) {
            Logger3.debug(logTag, "Next Madness session has no ticket, considering it as (null)");
            nextRequest = null;
        }

        if (nextRequest != null) {
            ViewExtensions.logWithArg(logTag, "Setting next Madness session", nextRequest);
            Arrays.toString(tokens);
        } else {
            Logger3.debug(logTag, "Setting next Madness session: (null)");
        }

        // leave any connected sessions
        leaveSession(null);

        nextSession = nextRequest;
        nextTokens = tokens;
        handler.removeCallbacks(joinRunnable);
        if (nextSession != null) {
            // A delay of zero still defers the join to a later pass of the main loop, after the
            // leave and publishState above have finished.
            handler.postDelayed(joinRunnable, 0);
        }
    }

    @Override
    public VideoTechType getVideoTech() {
        return VideoTechType.MADNESS;
    }

    @Override
    public void updateSubscription(String clientId, boolean subscribeAudio, boolean subscribeVideo) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("clientId", clientId);
        extra.put("audio", subscribeAudio);
        extra.put("video", subscribeVideo);

        Logger3.debug(logTag, "Madness updateSubscriber.", extra);

        // Forwards the per-client audio and video choice to the SDK; no local subscriber state
        // changes here.
        sdk.updateSubscriber(clientId, subscribeAudio, subscribeVideo);
    }
}
