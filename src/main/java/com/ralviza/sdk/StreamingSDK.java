/*
 * Wraps a native streaming session, held as the handle obj, and exposes camera, audio, join and
 * leave, settings, capture and recording controls that forward to native methods. Events come in
 * through MediaEngineEvents overrides and private raise methods, some of which update the
 * subscriber map, the remote frame cache and the RecorderThread before they notify
 * StreamingSDKCallback. The latest frame of each remote client is kept with one retained
 * reference, which is dropped on removal, leave or connection loss. Recording works on a snapshot
 * of subscriber state and switches native audio callbacks and send-video-resolution while the
 * recorder runs. The constructor creates obj, which the instance native calls need.
 */
package com.ralviza.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;

import com.ralviza.sdk.engine.MediaEngine;
import com.ralviza.sdk.engine.MediaEngineEvents;
import com.ralviza.sdk.recorder.Recorder;
import com.ralviza.sdk.recorder.RecorderMetrics;
import com.ralviza.sdk.recorder.RecorderThread;
import com.ralviza.sdk.recorder.StartRecordingListener;
import com.ralviza.sdk.utils.Dispatch;
import com.ralviza.sdk.utils.Logging;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BackgroundFrameTask;
import unnamed.ErrorCallbackTask;
import unnamed.ForceAudioResultCallback;
import unnamed.JoinResultCallback;
import unnamed.ResultCallbackRunner;
import unnamed.StartRecordingResultTask;
import unnamed.VideoBitmapDelivery;

public class StreamingSDK implements MediaEngineEvents {
    /**
     * Per-stream state that the recorder reads: payload, role, and whether video and screencast
     * are on. One is kept for each subscriber and one for the publisher.
     */
    public class SubscriberInfo {
        public String publicPayload;
        public boolean videoEnabled = false;
        public boolean screencast = false;
        public ConnectionRole role;

        public SubscriberInfo(String publicPayload, ConnectionRole role) {
            this.publicPayload = publicPayload;
            this.role = role;
        }

        /**
         * Copies each field, so the snapshot taken by startRecording does not change when
         * raiseSubscriberVideoState or raiseSubscriberScreencast later update the live entries.
         */
        public SubscriberInfo(SubscriberInfo other) {
            this.publicPayload = other.publicPayload;
            this.videoEnabled = other.videoEnabled;
            this.screencast = other.screencast;
            this.role = other.role;
        }
    }

    static {
        // Runs once, when the class initializes, so the library is loaded before any native method
        // here is called. The static keys in Settings also call a native method when that class
        // initializes.
        Log.d("StreamingSDK", " !!!!!!!! Loading library !!!!!!!");
        System.loadLibrary("streaming-sdk-wrapper");
    }

    public final static int defaultValue = 0;

    @FunctionalInterface
    public interface LogCallback {
        void onLog(String tag, String id, Map<String, String> params, int level);
    }

    @FunctionalInterface
    public interface VideoCallback {
        void onVideoFrame(Bitmap bitmap);
    }

    @FunctionalInterface
    public interface CustomCapturerCallback  {
        void onResult(Error e, int width, int height, Surface surface);
    }

    public void changeCustomCapturerFormat(int width, int height, CustomCapturerCallback callback) {
        nativeChangeCustomCapturerFormat(obj, width, height, callback);
    }

    public void startCustomCapturer(int width, int height, boolean withSound, boolean videoOnly, boolean screencast, CustomCapturerCallback callback) {
        nativeStartCustomCapturer(obj, width, height, withSound, videoOnly, screencast, callback);
    }

    public void stopCustomCapturer(ResultCallback callback) {
        nativeStopCustomCapturer(obj, callback);
    }

    /**
     * Native session handle. It is 0 until createObj returns and again after finalize destroys the
     * session.
     */
    private long obj = 0;

    private final static String TAG = "StreamingSDK";

    /**
     * Creates the native session. The result is stored in obj and passed to every other instance
     * native method.
     */
    private native long createObj(StreamingSDKCallback callback, Context context, String documentsDir, String platform, String deviceManufacturer, String deviceModel);

    private native void destroyObj(long obj);

    private native void nativeChangeCustomCapturerFormat(long obj, int width, int height, CustomCapturerCallback callback);

    private native void nativeStartCustomCapturer(long obj, int width, int height, boolean withSound, boolean videoOnly, boolean screencast, CustomCapturerCallback callback);

    private native void nativeStopCustomCapturer(long obj, ResultCallback callback);

    private native void nativeEnableAudioCallbacks(long obj);

    private native void nativeEnableSendVideoResolution(long obj);

    private native void nativeDisableAudioCallbacks(long obj);

    private native void nativeDisableSendVideoResolution(long obj);

    private native String nativeGetLogId(long obj);

    private native MediaEngine getMediaEngine(long obj);

    private native void nativeMuteMic(long obj, int reason);

    private native void nativeUpdateFacePosition(long obj, float x, float y, float width, float height, boolean portrait);

    private native void nativeFlipCamera(long obj);

    private native void nativeUseBackCamera(long obj, boolean use_back);

    private native boolean nativeGetUseBackCamera(long obj);

    private native void nativeUnmuteMic(long obj);

    private native void nativePauseAudio(long obj);

    private native void nativePauseVideo(long obj);

    private native void nativeResumeAudio(long obj);

    private native void nativeResumeVideo(long obj);

    private native void nativeStartCamera(long obj);

    private native void nativeStopCamera(long obj, ResultCallback callback, int reason);

    private native void nativeUpdateSubscriber(long obj, String client_id, boolean audio, boolean video);

    private native void nativeForceAudioCapture(long obj, boolean force, ResultCallback callback);

    private native void nativeSendDataMessage(long obj, byte[] data);

    /**
     * Static because executeOnEventThread, itself static, calls it with a handle rather than an
     * instance.
     */
    private static native void nativeExecute(long obj);

    private native void nativeEnableSecondary(long obj, boolean enable);

    private native void nativeDisableSecondary(long obj);

    private native void nativeBlockSubscriber(long obj, String client_id);

    private native void nativeUnblockSubscriber(long obj, String client_id);

    private static native void nativeSetLoggerCallback(LogCallback callback);

    @FunctionalInterface
    public interface ResultCallback {
        void onResult(Error error);
    }

    @FunctionalInterface
    public interface VideoProcessingCallback {
        void onVideoFrame(VideoFrame frame, int rotation, boolean frontCamera);
    }

    private native void nativeJoin(long obj, String token, String host, String [] primary_allow, ResultCallback callback);

    private native void nativeLeave(long obj, ResultCallback callback);

    private native void nativeSetSetting(long obj, String key, String value);

    private native Settings nativeGetSettings(long obj);

    private native void nativeEnableMediaStats(long obj, boolean enable);

    private native void nativeUpdateMetrics(long obj, RecorderMetrics metrics);

    private native void nativeSetVideoProcessingHandler(long obj, boolean enable_callback, ResultCallback callback);

    /**
     * Static, so all instances share it. Each constructor overwrites it, and context() returns the
     * last one set.
     */
    private static Context context;
    private RecorderThread recorderThread = new RecorderThread();
    /**
     * Subscriber state keyed by client id. addRemoteView fills it, the raise methods update it,
     * and leave and connection loss clear it.
     */
    private Map<String, SubscriberInfo> subscribers = new HashMap<>();
    private final StreamingSDKCallback callback;
    private String clientId;
    /**
     * Local stream state. updatePublisher changes only videoEnabled and screencast, so the payload
     * stays empty and the role stays PRIMARY.
     */
    private SubscriberInfo publisher = new SubscriberInfo("", ConnectionRole.PRIMARY);
    /**
     * Latest frame for each remote client id, each entry holding one retained reference. Access is
     * guarded by synchronizing on the map itself.
     */
    private HashMap<String, org.webrtc.VideoFrame> frames_cache_ = new HashMap<>();
    /**
     * Callbacks waiting for the next local frame. The queue is concurrent because getFrame adds to
     * it and deliverBitmapToCallbacks drains it, and these may run on different threads.
     */
    private ConcurrentLinkedQueue<VideoCallback> frames_callbacks_ = new ConcurrentLinkedQueue<>();
    private String logId;
    /**
     * Set on the first audio block that is not 48000 Hz, so that error is logged only once per
     * instance. It is never reset.
     */
    private boolean badAudioReported;

    public static Context context() {
        return context;
    }

    /**
     * Order matters here. createObj must set obj before nativeGetLogId and getMediaEngine use it,
     * and logId must be read before the recorder thread is given it. getExternalFilesDir returns
     * null when shared storage is unavailable, and an empty path is passed instead. The model
     * string joins Build.MODEL and the release: model "M" on release "13" gives "M/13".
     */
    public StreamingSDK(Context context, StreamingSDKCallback callback) {
        this.context = context;
        this.callback = callback;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        obj = createObj(callback, context, dir != null ? dir.getAbsolutePath() : "", "Android", Build.MANUFACTURER, Build.MODEL + "/" + Build.VERSION.RELEASE);
        logId = nativeGetLogId(obj);
        getMediaEngine(obj).init();
        recorderThread.logId = logId;
    }

    /**
     * Destroys the native session at most once. Zeroing obj makes any repeated call skip
     * destroyObj.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if(obj != 0) {
            destroyObj(obj);
            obj = 0;
        }
    }

    private StreamingView publisherView;

    public StreamingView getPublisherView() {
        return publisherView;
    }

    /**
     * Only stores the view. getPublisherView returns the last view set, or null before any is set.
     */
    @Override
    public void addLocalView(StreamingView localView) {
        publisherView = localView;
    }

    /**
     * Keeps the publisher entry and the recorder thread in step. startCamera passes (true, false)
     * and stopCamera passes (false, false).
     */
    private void updatePublisher(boolean updateVideo, boolean updateScreencast) {
        this.publisher.videoEnabled = updateVideo;
        this.publisher.screencast = updateScreencast;
        recorderThread.didVideoEnabledUpdated(updateVideo);
        recorderThread.didScreencastUpdated(updateScreencast);
    }

    /**
     * Records the subscriber and tells the recorder, with a nanoTime timestamp, before posting
     * onSubscriberAdded to the main thread. A repeated clientId replaces the earlier
     * SubscriberInfo.
     */
    @Override
    public void addRemoteView(StreamingView remoteView, String clientId, String userId, ConnectionRole role, String publicPayload) {
        subscribers.put(clientId, new SubscriberInfo(publicPayload, role));
        recorderThread.didAddSubscriber(clientId, publicPayload, role, System.nanoTime());

        SubscriberMetadata metadata = new SubscriberMetadata();
        metadata.setPublicPayload(publicPayload);
        metadata.setUserId(userId);
        metadata.setConnectionRole(role);
        Dispatch.asyncOnMain(() -> callback.onSubscriberAdded(clientId, remoteView, metadata));
    }

    /**
     * Set together with videoProcessingEnable, only on the success path of
     * setVideoProcessingHandler. newFrame reads both.
     */
    private VideoProcessingCallback videoProcessingCallback;
    private AtomicBoolean videoProcessingEnable = new AtomicBoolean(false);

    @Override
    public void newFrame(String clientId, org.webrtc.VideoFrame frame, boolean hasFrames, boolean cloneBitmap) {
        // Only a local frame with cloneBitmap false counts as camera. A remote frame always gives
        // false.
        boolean isCamera = clientId.isEmpty() && !cloneBitmap;

        // Video processing sees only local frames, and only after setVideoProcessingHandler has
        // succeeded with a non-null callback. The callback receives cloneBitmap as its third
        // argument.
        if(clientId.isEmpty() && videoProcessingEnable.get() && videoProcessingCallback != null) {
            videoProcessingCallback.onVideoFrame(new VideoFrameImpl(frame, isCamera), frame.getRotation(), cloneBitmap);
        }

        // The recorder receives every frame, local and remote, before any caching happens.
        recorderThread.onVideoFrame(clientId, frame, isCamera, System.nanoTime());

        if(!clientId.isEmpty()) {
            // The frame is retained before caching so it outlives this call, and the cache owns
            // one reference per client. put returns the frame it replaced, and that frame's
            // reference is dropped.
            frame.retain();
            synchronized (frames_cache_) {
                org.webrtc.VideoFrame oldFrame = frames_cache_.put(clientId, frame);
                if(oldFrame != null) {
                    oldFrame.release();
                }
            }

            // Posted each time hasFrames is true, not only for the first frame seen here.
            if(hasFrames && !clientId.isEmpty()) {
                Dispatch.asyncOnMain(() -> callback.onSubscriberFirstFrameReceived(clientId));
            }
        } else if(!frames_callbacks_.isEmpty()) {
            // An extra reference is taken only while a publisher frame request is waiting. It is
            // handed to BackgroundFrameTask together with the camera flag.
            frame.retain();
            Dispatch.asyncOnBackground(new BackgroundFrameTask(this, frame, isCamera));
        }
    }

    /**
     * An empty client id means the publisher: the callback is queued and answered by a later local
     * frame. For any other id, the cached frame is read on a background thread, and a bitmap is
     * posted to the main thread. The bitmap is null if no frame is cached yet.
     */
    private void getFrame(String clientId, VideoCallback callback) {
        if(clientId.isEmpty()) {
            frames_callbacks_.add(callback);
        } else {
            Dispatch.asyncOnBackground(() -> {
                org.webrtc.VideoFrame frame = null;
                synchronized (frames_cache_) {
                    frame = frames_cache_.get(clientId);
                    if(frame != null) {
                        // Retained under the lock, so a concurrent replace or removal cannot
                        // release the frame before it is converted to a bitmap. It is released
                        // again after conversion.
                        frame.retain();
                    }
                }

                Bitmap frame_bitmap = null;
                if(frame != null) {
                    VideoFrameImpl frame_impl = new VideoFrameImpl(frame, false);
                    frame_bitmap = frame_impl.getBitmap();
                    frame.release();
                }
                Dispatch.asyncOnMain(new VideoBitmapDelivery(callback, frame_bitmap));
            });
        }
    }

    public void deliverBitmapToCallbacks(Bitmap bitmap) {
        // Each callback is taken off the queue before it is called, so one added while this loop
        // runs is served too.
        VideoCallback callback;
        while((callback = frames_callbacks_.poll()) != null) {
            callback.onVideoFrame(bitmap);
        }
    }

    public void getPublisherFrame(VideoCallback callback) {
        getFrame("", callback);
    }

    public void getSubscriberFrame(String clientId, VideoCallback callback) {
        getFrame(clientId, callback);
    }

    public void flipCamera() {
        Logging.info("flipCamera", logId);
        nativeFlipCamera(obj);
    }

    public void useBackCamera(boolean use_back) {
        nativeUseBackCamera(obj, use_back);
    }

    public boolean useBackCamera() {
        return nativeGetUseBackCamera(obj);
    }

    public void startCamera() {
        Logging.debug("startCamera", logId);
        nativeStartCamera(obj);
        updatePublisher(true, false);
    }

    /**
     * The reason is sent as its value(). The publisher is marked as video off straight away,
     * without waiting for the callback.
     */
    public void stopCamera(ResultCallback callback, VideoOffReason reason) {
        Logging.info("stopCamera", logId);
        nativeStopCamera(obj, callback, reason.value());
        updatePublisher(false, false);
    }

    public void enableAudio() {
        Logging.info("enableAudio", logId);
        nativeUnmuteMic(obj);
    }

    /**
     * Uses MANUAL as the mute reason.
     */
    public void disableAudio() {
        Logging.info("disableAudio", logId);
        nativeMuteMic(obj, AudioMutedReason.MANUAL.value());
    }

    public void disableAudio(AudioMutedReason reason) {
        Logging.info("disableAudio", logId);
        nativeMuteMic(obj, reason.value());
    }

    public void updateFacePosition(float x, float y, float width, float height, boolean cinematic) {
        nativeUpdateFacePosition(obj, x, y,width,height, cinematic);
    }

    public void pauseVideo() {
        Logging.info("pauseVideo", logId);
        nativePauseVideo(obj);
    }

    public void pauseAudio() {
        Logging.info("pauseAudio", logId);
        nativePauseAudio(obj);
    }

    public void resumeVideo() {
        Logging.info("resumeVideo", logId);
        nativeResumeVideo(obj);
    }

    public void resumeAudio() {
        Logging.info("resumeAudio", logId);
        nativeResumeAudio(obj);
    }

    public void sendDataMessage(byte[] data) {
        nativeSendDataMessage(obj, data);
    }

    public void updateSubscriber(String clientId, boolean audio, boolean video) {
        Logging.info("updateSubscriber", logId, "client=" + clientId + " audio=" + audio + " video=" + video);
        nativeUpdateSubscriber(obj, clientId, audio, video);
    }

    public void forceAudioCapture(boolean force, ResultCallback callback) {
        Logging.info("force_audio_capture", logId);
        // The caller's callback is wrapped in ForceAudioResultCallback before it goes to native
        // code.
        nativeForceAudioCapture(obj, force, new ForceAudioResultCallback(callback));
    }

    public void enableSecondary(boolean enable) {
        Logging.info("enable_secondary", logId);
        nativeEnableSecondary(obj, enable);
    }

    public void disableSecondary() {
        Logging.info("disable_secondary", logId);
        nativeDisableSecondary(obj);
    }

    public void blockSubscriber(String client_id) {
        Logging.info("block", logId);
        nativeBlockSubscriber(obj, client_id);
    }

    public void unblockSubscriber(String client_id) {
        Logging.info("unblock", logId);
        nativeUnblockSubscriber(obj, client_id);
    }

    /**
     * Only the referent at the time of this call is passed. If the reference was already cleared,
     * null is passed.
     */
    public static void setLoggerCallback(WeakReference<LogCallback> callback) {
        nativeSetLoggerCallback(callback.get());
    }

    /**
     * A null primaryAllow is sent as an empty array, and the callback is wrapped in
     * JoinResultCallback.
     */
    public void join(String credentials, String publicPayload, String[] primaryAllow, ResultCallback callback) {
        Logging.info("join", logId);
        nativeJoin(obj, credentials, publicPayload, primaryAllow != null ? primaryAllow : new String[0], new JoinResultCallback(callback));
    }

    public void leave(ResultCallback callback) {
        Logging.info("leave", logId);
        // Once the native leave completes, recorder state, subscribers and cached frames are
        // cleared before the caller receives the result.
        nativeLeave(obj, (error) -> {
            recorderThread.reset();
            subscribers.clear();
            onDisconnected();
            callback.onResult(error);
        });
    }

    public Settings getSettings() {
        Logging.info("get_settings", logId);
        return nativeGetSettings(obj);
    }

    public void setSetting(String key, String value) {
        Logging.info("settings", logId, "key='" + key + "'");
        nativeSetSetting(obj, key, value);
    }

    public void enableMediaStats(boolean enable) {
        nativeEnableMediaStats(obj, enable);
    }

    /**
     * Releases the reference held by each cached remote frame and empties the cache, all under the
     * cache lock.
     */
    private void onDisconnected() {
        synchronized (frames_cache_) {
            for(org.webrtc.VideoFrame frame : frames_cache_.values()) {
                frame.release();
            }
            frames_cache_.clear();
        }
    }

    public void setVideoProcessingHandler(VideoProcessingCallback callback, ResultCallback resultCallback) {
        Logging.info("set_video_processing_handler", logId);
        // The fields change only when native code reports no error, so on failure the previous
        // handler stays active. On success, a null callback turns processing off.
        nativeSetVideoProcessingHandler(obj, callback != null, (error) -> {
            if(error == null) {
                videoProcessingCallback = callback;
                videoProcessingEnable.set(callback != null);
            }
            resultCallback.onResult(error);
        });
    }

    /**
     * Copies the whole buffer into a new array. This assumes the position is 0 and the limit
     * equals the capacity; otherwise get throws BufferUnderflowException. The message is posted to
     * the main thread with an empty client id.
     */
    @Override
    public void newData(ByteBuffer buffer) {
        byte [] bytes = new byte[buffer.capacity()];
        buffer.get(bytes);
        Dispatch.asyncOnMain(() -> callback.onSubscriberDataMessageReceived("", bytes));
    }

    @Override
    public void newAudio(String clientId, byte[] data, int bytesPerSample, int sampleRate, int channels, int samplesPerChannel) {
        // Only 48000 Hz audio reaches the recorder; audio at any other rate is dropped.
        if(sampleRate == 48000) {
            recorderThread.onAudioData(clientId, data, bytesPerSample, sampleRate, channels, samplesPerChannel);
        } else {
            if(!badAudioReported) {
                badAudioReported = true;
                Logging.error("record_bad_audio", logId, "sample_rate=" + sampleRate);
            }
        }
    }

    /**
     * Both ints index NetworkLevel.values(), whose order matches value() from 0 to 3, so a value
     * outside 0..3 throws ArrayIndexOutOfBoundsException. Unlike addRemoteView, this calls the
     * listener on the current thread.
     */
    private void raiseNetworkStatus(int uplink, int downLink) {
        callback.onUpdateNetworkStatus(NetworkLevel.values()[uplink], NetworkLevel.values()[downLink]);
    }

    private void raiseSubscriberSpeakingState(String client_id, boolean speaking) {
        callback.onSubscriberUpdateSpeakingState(client_id, speaking);
    }

    /**
     * audio_reason is used as an ordinal into AudioMutedReason.values().
     */
    private void raiseSubscriberAudioState(String clientId, boolean audio, int audio_reason) {
        callback.onSubscriberUpdateAudioEnabled(clientId, audio, AudioMutedReason.values()[audio_reason]);
    }

    private void raiseSubscriberNetworkStatus(String clientId, int network) {
        callback.onSubscriberUpdateNetworkStatus(clientId, NetworkLevel.values()[network]);
    }

    /**
     * Updates the stored entry only if the client is known, but tells the recorder and the
     * listener either way. video_reason is used as an ordinal into VideoOffReason.values().
     */
    private void raiseSubscriberVideoState(String clientId, boolean video, int video_reason) {
        SubscriberInfo info = subscribers.get(clientId);
        if(info != null) {
            info.videoEnabled = video;
        }
        recorderThread.didVideoEnabledUpdated(clientId, video);
        callback.onSubscriberUpdateVideoEnabled(clientId, video, VideoOffReason.values()[video_reason]);
    }

    /**
     * First drops the cached frame and releases its reference, then removes the subscriber entry,
     * then notifies the recorder (with a nanoTime timestamp) and the listener.
     */
    private void raiseSubscriberRemoved(String clientId) {
        synchronized (frames_cache_) {
            org.webrtc.VideoFrame frame = frames_cache_.remove(clientId);
            if(frame != null) {
                frame.release();
            }
        }
        subscribers.remove(clientId);
        recorderThread.didRemoveSubscriber(clientId, System.nanoTime());
        callback.onSubscriberRemoved(clientId);
    }

    /**
     * value is used as an ordinal into MadnessError.ErrCode.values().
     */
    private void raiseUnrecoverableError(int value, String reason) {
        callback.onUnrecoverableError(MadnessError.ErrCode.values()[value], reason);
    }

    /**
     * Clears the same state that leave clears, then reports the error to the listener on the
     * current thread.
     */
    private void raiseConnectionLost(Error error) {
        onDisconnected();
        subscribers.clear();
        recorderThread.reset();
        callback.onConnectionLost(error);
    }

    /**
     * Posts a native execute call for the given handle to the main thread.
     */
    private static void executeOnEventThread(long obj) {
        Dispatch.asyncOnMain(() -> nativeExecute(obj));
    }

    private void raiseSubscriberDominantSpeaker(String client_id) {
        callback.onSubscriberUpdateDominantSpeaker(client_id);
    }

    /**
     * Follows the same pattern as raiseSubscriberVideoState: the entry is updated only if known,
     * while the recorder and listener are told either way.
     */
    private void raiseSubscriberScreencast(String clientId, boolean screencast) {
        SubscriberInfo info = subscribers.get(clientId);
        if(info != null) {
            info.screencast = screencast;
        }
        recorderThread.didScreencastUpdated(clientId, screencast);
        callback.onSubscriberUpdateScreencastEnabled(clientId, screencast);
    }

    /**
     * Starts in two steps. If onStartInitialized fails, the error is posted to the main thread. If
     * it succeeds, native send-video-resolution is switched off, audio callbacks are switched on,
     * and 400 is passed to waitSubscribersReady. onStartCompleted then posts the final result in
     * both cases.
     */
    public void startRecording(int targetWidth, int targetHeight, int fps, String path, ResultCallback resultCallback) {
        // Takes copies so that later live updates do not change the state the recorder started
        // with.
        HashMap<String, SubscriberInfo> subscriberInfoMap = new HashMap<>();
        for(Map.Entry<String, SubscriberInfo> entry : subscribers.entrySet()) {
            subscriberInfoMap.put(entry.getKey(), new SubscriberInfo(entry.getValue()));
        }

        recorderThread.startRecording(targetWidth, targetHeight, fps, subscriberInfoMap, publisher, path, new StartRecordingListener() {
            @Override
            public void onStartInitialized(Error err) {
                if (err != null) {
                    Dispatch.asyncOnMain(new ErrorCallbackTask(resultCallback, err));
                } else {
                    nativeDisableSendVideoResolution(obj);
                    nativeEnableAudioCallbacks(obj);
                    recorderThread.waitSubscribersReady(400);
                }
            }

            @Override
            public void onStartCompleted(Error err) {
                if (err != null) {
                    // A failed start stops the recorder and undoes the native changes made by
                    // onStartInitialized.
                    nativeEnableSendVideoResolution(obj);
                    nativeDisableAudioCallbacks(obj);
                    recorderThread.stopRecording(null);
                }
                Dispatch.asyncOnMain(new StartRecordingResultTask(resultCallback, err));
            }
        });
    }

    public void stopRecording(ResultCallback callback) {
        // Native settings are restored and metrics reported only if the recorder still exists. The
        // result is posted to the main thread in both cases.
        recorderThread.stopRecording((error) -> {
            Recorder recorder = recorderThread.getRecorder();
            if(recorder != null) {
                nativeEnableSendVideoResolution(obj);
                nativeDisableAudioCallbacks(obj);
                nativeUpdateMetrics(obj, recorder.metrics);
            }
            Dispatch.asyncOnMain(new ResultCallbackRunner(callback, error));
        });
    }
}
