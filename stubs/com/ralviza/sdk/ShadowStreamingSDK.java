// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): the
// call client's native side and its media server, in memory. Clients that join with the same
// credentials share a room and see each other as subscribers: a subscriber's stream carries the
// other client's own local tracks (its blank camera frames arrive on the receiver's SDK thread,
// after the stream has been announced, as received media does), data messages go to the
// others, and leaving, muting, the camera and screencast are reported to them as the server would.
// The Java engine (WebRTCMediaEngine, over the org.webrtc stand-in) is driven as the native side
// drives it: by name, on the SDK's thread.
package com.ralviza.sdk;

import android.view.Surface;

import com.ralviza.sdk.engine.SdkThreadExecutor;
import com.ralviza.sdk.engine.WebRTCMediaEngine;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.webrtc.DataChannel;
import org.webrtc.MediaStream;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

@Implements(StreamingSDK.class)
public class ShadowStreamingSDK {
    static final Map<Long, ShadowStreamingSDK> clients = new HashMap<>();
    static final Map<String, List<ShadowStreamingSDK>> rooms = new HashMap<>();
    private static long nextHandle = 1;

    @RealObject StreamingSDK sdk;
    public StreamingSDKCallback callback;
    public WebRTCMediaEngine engine;
    public long handle;
    public String clientId;
    public String room;
    public String publicPayload;
    public StreamingSDK.ResultCallback pendingJoin;
    public boolean audioMuted;
    public boolean videoOn;
    public boolean screencast;
    public boolean audioCallbacks;
    public final Set<String> blocked = new HashSet<>();
    /** The face position last handed to the SDK (left, top, right, bottom), or null. */
    public volatile float[] facePosition;
    public final Map<String, String> settings = new HashMap<>();

    /**
     * Robolectric runs this empty method in place of StreamingSDK's own static initializer, so
     * none of the real class's static setup happens under this shadow.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long createObj(StreamingSDKCallback callback, android.content.Context context, String documentsDir, String platform, String manufacturer, String model) {
        synchronized (clients) {
            handle = nextHandle++;
            clients.put(handle, this);
        }
        this.callback = callback;
        clientId = "client-" + handle;
        return handle;
    }

    @Implementation
    protected void destroyObj(long obj) {
        synchronized (clients) {
            clients.remove(obj);
        }
    }

    @Implementation
    protected String nativeGetLogId(long obj) {
        return "sdk-" + obj;
    }

    @Implementation
    protected com.ralviza.sdk.engine.MediaEngine getMediaEngine(long obj) {
        if (engine == null) {
            engine = new WebRTCMediaEngine(sdk, obj, nativeGetLogId(obj));
        }
        return engine;
    }

    public static ShadowStreamingSDK of(long handle) {
        synchronized (clients) {
            return clients.get(handle);
        }
    }

    /** Runs work on this client's SDK thread, as the native side does. */
    void onSdkThread(Runnable work) {
        new SdkThreadExecutor(handle).run(work);
    }

    static Object call(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(name, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no method " + name);
    }

    public List<ShadowStreamingSDK> others() {
        List<ShadowStreamingSDK> others = new ArrayList<>();
        synchronized (rooms) {
            List<ShadowStreamingSDK> members = room == null ? null : rooms.get(room);
            if (members != null) {
                for (ShadowStreamingSDK member : members) {
                    if (member != this) others.add(member);
                }
            }
        }
        return others;
    }

    /** Raises a server event on this client: queued on its SDK thread, then raised on the event (main) thread, as executeOnEventThread does. */
    void raise(String raise, Object... args) {
        onSdkThread(() -> com.ralviza.sdk.utils.Dispatch.asyncOnMain(() -> call(sdk, raise, args)));
    }

    /** Tells each other member of the room something about this client. */
    void tellOthers(String raise, Object... args) {
        for (ShadowStreamingSDK other : others()) {
            if (!other.blocked.contains(clientId)) {
                other.raise(raise, args);
            }
        }
    }

    /** This client's local tracks, under its client id. */
    MediaStream stream() {
        MediaStream stream = new MediaStream(clientId);
        try {
            Field field = WebRTCMediaEngine.class.getDeclaredField("localStream");
            field.setAccessible(true);
            MediaStream local = (MediaStream) field.get(engine);
            stream.audioTracks.addAll(local.audioTracks);
            stream.videoTracks.addAll(local.videoTracks);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return stream;
    }

    /** Per sender: its camera track and the sink that carries its frames to this client's copy of that track. */
    final Map<String, Object[]> received = new HashMap<>();

    /**
     * The server adds subscriber from to this client: its audio tracks, and a copy of its camera track whose frames
     * arrive on this client's SDK thread (as received media does), after the stream has been announced.
     */
    void subscribe(ShadowStreamingSDK from) {
        if (blocked.contains(from.clientId)) return;
        onSdkThread(() -> {
            engine.addUser(from.clientId, from.screencast, !from.videoOn, from.audioMuted);
            MediaStream local = from.stream();
            MediaStream stream = new MediaStream(from.clientId);
            stream.audioTracks.addAll(local.audioTracks);
            for (VideoTrack source : local.videoTracks) {
                stream.videoTracks.add(new VideoTrack(source.id()));
            }
            engine.onAddStream(stream);
            Object[] old = received.remove(from.clientId);
            if (old != null) ((VideoTrack) old[0]).removeSink((VideoSink) old[1]);
            if (!local.videoTracks.isEmpty()) {
                VideoTrack copy = stream.videoTracks.get(0);
                VideoSink carrier = frame -> {
                    frame.retain();
                    onSdkThread(() -> {
                        try {
                            call(copy, "deliver", frame);
                        } finally {
                            frame.release();
                        }
                    });
                };
                local.videoTracks.get(0).addSink(carrier);
                received.put(from.clientId, new Object[] {local.videoTracks.get(0), carrier});
            }
        });
    }

    /** The peer connection is up (reported by the engine): the join completes and the room is joined. */
    public void established() {
        StreamingSDK.ResultCallback join = pendingJoin;
        pendingJoin = null;
        if (join == null) return;
        List<ShadowStreamingSDK> others;
        synchronized (rooms) {  // one step, so that two clients joining at once see each other
            others = others();
            rooms.computeIfAbsent(room, key -> new ArrayList<>()).add(this);
        }
        join.onResult(null);
        callback.onStartPublishing();
        for (ShadowStreamingSDK other : others) {
            subscribe(other);
            other.subscribe(this);
        }
    }

    public void connectionLost(Error error) {
        raise("raiseConnectionLost", error);
    }

    public ShadowStreamingSDK member(String clientId) {
        if (this.clientId.equals(clientId)) return this;
        for (ShadowStreamingSDK other : others()) {
            if (other.clientId.equals(clientId)) return other;
        }
        return null;
    }

    @Implementation
    protected void nativeJoin(long obj, String token, String host, String[] primaryAllow, StreamingSDK.ResultCallback callback) {
        room = token;
        publicPayload = host;
        pendingJoin = callback;
        WebRTCMediaEngine.Options options = new WebRTCMediaEngine.Options();
        options.clientId = clientId;
        options.roomId = token;
        options.sctp = true;
        options.videoMaxSize = 640;
        options.iceServers = new ArrayList<>();
        onSdkThread(() -> call(engine, "asyncConnect", options));
    }

    @Implementation
    protected void nativeLeave(long obj, StreamingSDK.ResultCallback callback) {
        List<ShadowStreamingSDK> others = others();
        synchronized (rooms) {
            List<ShadowStreamingSDK> members = rooms.get(room);
            if (members != null) members.remove(this);
        }
        room = null;  // at once, so that a join called next is not undone by this leave's queued work
        for (ShadowStreamingSDK other : others) {
            other.onSdkThread(() -> other.engine.removeUser(clientId));
            other.raise("raiseSubscriberRemoved", clientId);
        }
        onSdkThread(() -> {
            call(engine, "asyncDisconnect");
            callback.onResult(null);
        });
    }

    @Implementation
    protected void nativeStartCamera(long obj) {
        videoOn = true;
        onSdkThread(() -> {
            call(engine, "startCamera");
            synchronized (rooms) {  // a client still joining is sent to the others once it is in the room (established)
                if (!rooms.getOrDefault(room, new ArrayList<>()).contains(this)) return;
            }
            for (ShadowStreamingSDK other : others()) {
                other.subscribe(this);
            }
        });
        tellOthers("raiseSubscriberVideoState", clientId, true, VideoOffReason.ON.value());
    }

    @Implementation
    protected void nativeStopCamera(long obj, StreamingSDK.ResultCallback callback, int reason) {
        videoOn = false;
        onSdkThread(() -> {
            call(engine, "stopCamera");
            if (callback != null) callback.onResult(null);
        });
        tellOthers("raiseSubscriberVideoState", clientId, false, reason);
    }

    @Implementation
    protected void nativeFlipCamera(long obj) {
        onSdkThread(() -> call(engine, "flipCamera"));
    }

    @Implementation
    protected void nativeUseBackCamera(long obj, boolean useBack) {
        onSdkThread(() -> call(engine, "useBackCamera", useBack));
    }

    @Implementation
    protected boolean nativeGetUseBackCamera(long obj) {
        return (Boolean) call(engine, "isUseBackCamera");
    }

    @Implementation
    protected void nativeMuteMic(long obj, int reason) {
        audioMuted = true;
        onSdkThread(() -> call(engine, "disableAudio"));
        tellOthers("raiseSubscriberAudioState", clientId, false, reason);
    }

    @Implementation
    protected void nativeUnmuteMic(long obj) {
        audioMuted = false;
        onSdkThread(() -> call(engine, "enableAudio"));
        tellOthers("raiseSubscriberAudioState", clientId, true, AudioMutedReason.ON.value());
    }

    @Implementation
    protected void nativePauseAudio(long obj) {
        onSdkThread(() -> call(engine, "pauseAudio"));
    }

    @Implementation
    protected void nativeResumeAudio(long obj) {
        onSdkThread(() -> call(engine, "resumeAudio"));
    }

    @Implementation
    protected void nativePauseVideo(long obj) {
        tellOthers("raiseSubscriberVideoState", clientId, false, VideoOffReason.BACKGROUND.value());
    }

    @Implementation
    protected void nativeResumeVideo(long obj) {
        tellOthers("raiseSubscriberVideoState", clientId, videoOn, VideoOffReason.ON.value());
    }

    @Implementation
    protected void nativeUpdateSubscriber(long obj, String subscriber, boolean audio, boolean video) {
        onSdkThread(() -> call(engine, "updateMuteAudio", subscriber, !audio));
    }

    @Implementation
    protected void nativeBlockSubscriber(long obj, String subscriber) {
        blocked.add(subscriber);
        onSdkThread(() -> {
            engine.removeUser(subscriber);
            call(sdk, "raiseSubscriberRemoved", subscriber);
        });
    }

    @Implementation
    protected void nativeUnblockSubscriber(long obj, String subscriber) {
        if (blocked.remove(subscriber)) {
            ShadowStreamingSDK other = member(subscriber);
            if (other != null) subscribe(other);
        }
    }

    @Implementation
    protected void nativeSendDataMessage(long obj, byte[] data) {
        onSdkThread(() -> call(engine, "sendDataMessage", (Object) data));
        for (ShadowStreamingSDK other : others()) {
            if (!other.blocked.contains(clientId)) {
                other.onSdkThread(() -> other.engine.onMessage(new DataChannel.Buffer(ByteBuffer.wrap(data.clone()), true)));
            }
        }
    }

    @Implementation
    protected void nativeForceAudioCapture(long obj, boolean force, StreamingSDK.ResultCallback callback) {
        onSdkThread(() -> callback.onResult(null));
    }

    @Implementation
    protected void nativeStartCustomCapturer(long obj, int width, int height, boolean withSound, boolean videoOnly, boolean screencast, StreamingSDK.CustomCapturerCallback callback) {
        this.screencast = screencast;
        onSdkThread(() -> {
            Surface surface = (Surface) call(engine, "startCustomCapturer", width, height, !screencast, false);
            callback.onResult(null, width, height, surface);
        });
        tellOthers("raiseSubscriberScreencast", clientId, screencast);
    }

    @Implementation
    protected void nativeChangeCustomCapturerFormat(long obj, int width, int height, StreamingSDK.CustomCapturerCallback callback) {
        onSdkThread(() -> callback.onResult(null, width, height, (Surface) call(engine, "changeCustomCapturerFormat", width, height)));
    }

    @Implementation
    protected void nativeStopCustomCapturer(long obj, StreamingSDK.ResultCallback callback) {
        boolean wasScreencast = screencast;
        screencast = false;
        onSdkThread(() -> {
            call(engine, "stopCustomCapturer");
            callback.onResult(null);
        });
        if (wasScreencast) tellOthers("raiseSubscriberScreencast", clientId, false);
    }

    @Implementation
    protected void nativeSetVideoProcessingHandler(long obj, boolean enable, StreamingSDK.ResultCallback callback) {
        onSdkThread(() -> {
            call(engine, "enableVideoProcessing", enable, false);
            callback.onResult(null);
        });
    }

    @Implementation
    protected void nativeEnableAudioCallbacks(long obj) {
        // The engine sets the flag (nativeSetAudioCallbacksEnabled) as it attaches its sinks.
        onSdkThread(() -> call(engine, "enableAudioCallbacks"));
    }

    @Implementation
    protected void nativeDisableAudioCallbacks(long obj) {
        onSdkThread(() -> call(engine, "disableAudioCallbacks"));
    }

    @Implementation
    protected void nativeSetSetting(long obj, String key, String value) {
        settings.put(key, value);
    }

    @Implementation
    protected Settings nativeGetSettings(long obj) {
        Settings result = new Settings();
        result.values = new HashMap<>(settings);
        result.safeContent = Boolean.parseBoolean(settings.get(Settings.safeContentKey));
        result.autoSubscribe = Boolean.parseBoolean(settings.get(Settings.autoSubscribeKey));
        result.speaking = Boolean.parseBoolean(settings.get(Settings.speakingKey));
        return result;
    }

    @Implementation
    protected void nativeEnableSecondary(long obj, boolean enable) {
    }

    @Implementation
    protected void nativeDisableSecondary(long obj) {
    }

    @Implementation
    protected void nativeUpdateFacePosition(long obj, float x, float y, float width, float height, boolean portrait) {
        facePosition = new float[] {x, y, width, height};
    }

    @Implementation
    protected void nativeEnableMediaStats(long obj, boolean enable) {
    }

    @Implementation
    protected void nativeEnableSendVideoResolution(long obj) {
    }

    @Implementation
    protected void nativeDisableSendVideoResolution(long obj) {
    }

    @Implementation
    protected void nativeUpdateMetrics(long obj, com.ralviza.sdk.recorder.RecorderMetrics metrics) {
    }

    @Implementation
    protected static void nativeSetLoggerCallback(StreamingSDK.LogCallback callback) {
    }
}
