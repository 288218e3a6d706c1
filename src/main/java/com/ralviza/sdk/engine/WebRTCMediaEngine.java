/*
 * Runs one WebRTC media session for the SDK. It builds a shared PeerConnectionFactory and a local
 * stream, captures camera or app-supplied video and microphone audio, and answers offers that
 * native code creates, handing the answer back after native SDP rewriting. Work moves between two
 * threads. WebRTC and native callbacks go onto the SdkThreadExecutor, and anything that touches
 * the remotes map or Android views is posted to the main thread with Dispatch.asyncOnMain. Most
 * callbacks capture pc when they are queued and drop their work if pc has changed since, so late
 * events from a closed connection do nothing.
 */
package com.ralviza.sdk.engine;

import android.content.Context;
import android.view.Surface;

import com.ralviza.sdk.ConnectionRole;
import com.ralviza.sdk.utils.Dispatch;
import com.ralviza.sdk.utils.Logging;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.webrtc.AudioSink;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.LegacyAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

import unnamed.LayoutChangeRunnable;
import unnamed.IceGatheringRunnable;
import unnamed.EglBaseProvider;
import unnamed.SignalingChangeRunnable;

/**
 * Serves as the observer for the main PeerConnection, for camera events and for the negotiated
 * data channel. Per-peer connections built through createPeerConnection(String, long) use their
 * WebRTCPeerConnection as observer instead.
 */
public class WebRTCMediaEngine extends MediaEngine implements PeerConnection.Observer, CameraVideoCapturer.CameraEventsHandler, DataChannel.Observer {
    private static final String AUDIO_TRACK_ID = "local-audio";
    /**
     * Capture is requested at 480x480 and 25 fps. The output size is then scaled by
     * changeResolution from a 640-wide, 4:3 base.
     */
    private static final int VIDEO_FPS = 25;
    private static final int VIDEO_SIZE = 480;
    private static final int VIDEO_SIZE_BASE = 640;
    private static final String VIDEO_TRACK_ID = "local-video";

    /**
     * Static, so the first init builds it and every engine in the process shares it. Each later
     * init reuses it.
     */
    private static PeerConnectionFactory factory;
    /**
     * Fingerprint of the last fixed local answer. negotiate reports a new one to native code.
     */
    private String local_fingerprint_;
    private String logId;
    private AppRTCAudioManager audioManager;
    private AudioSink localAudioSink;
    private EglBase eglBase;
    private DataChannel dataChannel;
    private AudioSource microphone;
    private MediaStream localStream;
    private Options options;
    private PeerConnection pc;
    private SdkThreadExecutor executor;
    private VideoCapturer videoCapturer;
    private VideoSource videoSource;
    private WebRTCView localView;
    /**
     * Preferred camera direction. It also drives the local preview mirror and the back-camera flag
     * sent with each frame.
     */
    private AtomicBoolean useFrontFacingCamera = new AtomicBoolean(true);
    private boolean isMuted = false;
    private boolean isAudioPaused = false;
    /**
     * Per-client state keyed by client id. Every read or write of this map in the class happens on
     * the main thread.
     */
    private Map<String, RemoteInfo> remotes = new HashMap<>();
    /**
     * Records whether the app-fed capturer started with its preview shown, so stopCustomCapturer
     * can undo what startCustomCapturer did to the local view.
     */
    private boolean customShowPreview = false;
    /**
     * Read for every captured frame to decide whether the frame is converted to I420 before it
     * reaches the video source.
     */
    private AtomicBoolean enableVideoProcessing = new AtomicBoolean(false);

    public WebRTCMediaEngine(MediaEngineEvents mediaEventsListener, long cpp, String logId) {
        super(mediaEventsListener, cpp);
        this.logId = logId;
        // Native-facing work is serialized on this executor, which wraps the executor handle that
        // native code returns for this engine.
        executor = new SdkThreadExecutor(nativeExecutor(cpp()));
    }

    /**
     * Connection settings stored by asyncConnect and onOptionsUpdated. createPeerConnection reads
     * iceServers and sctp, and changeResolution reads videoMaxSize, where zero or less keeps the
     * 640-wide base.
     */
    public static class Options {
        public String clientId;
        public boolean opensles;
        public String roomId;
        public boolean sctp;
        public boolean swAec;
        public boolean syncSubscribe;
        public int videoMaxSize;
        public ArrayList<PeerConnection.IceServer> iceServers;
    }

    /**
     * Only queues creation of the client's RemoteInfo on the main thread. The view and sinks are
     * made later, when a stream for this client arrives.
     */
    public void addUser(String user, boolean screencast, boolean audioOnly, boolean audioMuted) {
        Logging.debug("webrtc_add_client", logId);
        createRemote(user, screencast, audioOnly, audioMuted);
    }

    @Override
    public void finalize() {
        destroy();
    }

    @Override
    public void init() {
        Logging.info("webrtc_init", logId);
        // OpenSL ES stays off from here until asyncConnect applies options.opensles.
        WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);

        // The EGL context belongs to this engine and is shared by the local view, the remote views
        // and the capture SurfaceTextureHelper.
        eglBase = EglBaseProvider.create();

        if (factory == null) {

            // Field trials can only be set through initialize, and initialize must run before the
            // factory is built, so both happen inside this one-time branch.
            PeerConnectionFactory.InitializationOptions.Builder iniBuilder = PeerConnectionFactory.InitializationOptions.builder(context());

            String fieldTrials = "";
            fieldTrials +=  "WebRTC-AddRttToPlayoutDelay" + "/" + "Enabled" + "/";
            fieldTrials +=  "WebRTC-RttMult" + "/" + "Enabled" + "-" + "1.0";

            PeerConnectionFactory.initialize(iniBuilder.setFieldTrials(fieldTrials).createInitializationOptions());

            // The factory uses the legacy audio device module together with software-only video
            // encoders and decoders.
            LegacyAudioDeviceModule adm = new LegacyAudioDeviceModule();

            SoftwareVideoEncoderFactory videoEncoderFactory = new SoftwareVideoEncoderFactory();
            SoftwareVideoDecoderFactory videoDecoderFactory = new SoftwareVideoDecoderFactory();

            factory = PeerConnectionFactory.builder()
                    .setAudioDeviceModule(adm)
                    .setVideoEncoderFactory(videoEncoderFactory)
                    .setVideoDecoderFactory(videoDecoderFactory)
                    .createPeerConnectionFactory();
        }

        // Lets WebRTC's Java logger pass every level, while native debug output is limited to
        // warnings and above.
        Logger.getLogger(org.webrtc.Logging.class.getName()).setLevel(java.util.logging.Level.FINEST);
        org.webrtc.Logging.enableLogToDebugOutput(org.webrtc.Logging.Severity.LS_WARNING);

        // The preview is mirrored while the front camera is in use. This matches what the camera
        // switch handler in flipCamera sets later.
        localView = new WebRTCView(context());
        localView.setMirror(useFrontFacingCamera.get());
        localView.init(eglBase.getEglBaseContext());
        localView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // Starts with no tracks. addAudioTrack and addVideoTrack add them on demand, and every
        // PeerConnection created later carries this stream.
        localStream = factory.createLocalMediaStream("local");

        listener().addLocalView(localView);
    }

    /**
     * Replaces any local audio track with a new one over the single microphone source. The new
     * track starts disabled when isMuted is set, so the mute state carries over. The local audio
     * sink is then reattached and a renegotiation runs so the answer reflects the new track.
     */
    private void addAudioTrack() {
        ensureAudioSource();

        AudioTrack audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, microphone);
        audioTrack.setEnabled(!isMuted);

        // Old tracks are removed before the new one is added, so addLocalAudioSink finds the new
        // track at index zero.
        removeTracks("audio");
        localStream.addTrack(audioTrack);
        addLocalAudioSink();
        negotiate();
    }

    /**
     * Does nothing when audio callbacks are off or no local audio track exists. Any earlier sink
     * is detached first so the listener is not fed the same audio twice. Local audio is reported
     * under an empty client id.
     */
    private void addLocalAudioSink()
    {
        if (!isAudioCallbacksEnabled()) {
            return;
        }
        if (localStream.audioTracks.isEmpty()) {
            return;
        }

        AudioTrack localAudioTrack = localStream.audioTracks.get(0);

        if (localAudioSink != null) {
            localAudioTrack.removeSink(localAudioSink);
        }

        localAudioSink = new AudioSinkProxy("", listener());
        localAudioTrack.addSink(localAudioSink);
        Logging.info("add_local_audio_sink", logId);
    }

    /**
     * Each call builds a new local video track over the single video source. The track feeds the
     * listener, under an empty client id, and the local preview; it is then swapped in and a
     * renegotiation runs.
     */
    private void addVideoTrack() {
        ensureVideoSource();

        VideoTrack videoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
        videoTrack.setEnabled(true);

        videoTrack.addSink(new VideoSinkProxy("", listener()));
        videoTrack.addSink(localView);

        removeTracks("video");
        localStream.addTrack(videoTrack);
        negotiate();
    }

    /**
     * options is stored before createPeerConnection runs, because that method reads its ICE
     * servers and sctp flag. The audio settings are applied before the connection exists.
     * changeResolution and negotiate then work against the new pc.
     */
    private void asyncConnect(Options options) {
        this.options = options;
        WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(!options.opensles);
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(options.swAec);
        pc = createPeerConnection(this, false);
        changeResolution();
        negotiate();
    }

    /**
     * The steps run in this order: close the connection, tear down the data channel, detach the
     * local stream, dispose the connection. pc is set to null at the end, on the calling thread,
     * so every queued callback comparing its captured pc returns early. The audio manager and
     * remote views are released later, on the main thread.
     */
    private void asyncDisconnect() {
        Logging.info("webrtc_disconnect", logId);

        if (pc != null) {
            pc.close();
        }

        if (dataChannel != null) {
            dataChannel.unregisterObserver();
            dataChannel.close();
            dataChannel.dispose();
            dataChannel = null;
        }

        if (pc != null) {
            pc.removeStream(localStream);
            pc.dispose();
        }

        Dispatch.asyncOnMain(() -> {
            if (audioManager != null) {
                Logging.info("type=webrtc_stop_audio_manager", logId, new StringBuilder("reason=disconnect context=").append(context()).toString());
                audioManager.stop();
                audioManager = null;
            }

            // Iterator.remove lets entries be dropped while the map is being walked.
            Iterator<Map.Entry<String, RemoteInfo>> it = remotes.entrySet().iterator();
            while (it.hasNext()) {
                SurfaceViewRenderer view = it.next().getValue().view;
                if (view != null) {
                    view.release();
                }
                it.remove();
            }
        });

        pc = null;
    }

    /**
     * Acts only for the app-fed capturer. It resizes the texture, adapts the source output to the
     * same size and returns a new Surface over the same SurfaceTexture. With a camera capturer, or
     * with none, it returns null.
     */
    private Surface changeCustomCapturerFormat(int width, int height) {
        if (videoCapturer instanceof CustomVideoCapturer) {
            videoCapturer.changeCaptureFormat(width, height, VIDEO_FPS);
            videoSource.adaptOutputFormat(width, height, VIDEO_FPS, true);
            return new Surface(videoCapturer.getSurfaceTextureHelper().getSurfaceTexture());
        }
        else return null;
    }

    private void changeResolution() {
        // A custom capturer sets its own output size in startCustomCapturer and
        // changeCustomCapturerFormat, so scaling is skipped then. Without a video source there is
        // nothing to adapt.
        if (isCustomCaptureActive()) return;
        if (videoSource == null) return;
        // Scale the 640x480 base format so that its width matches videoMaxSize.
        int maxSize = this.options != null && this.options.videoMaxSize > 0 ? options.videoMaxSize: 0;
        // For example, videoMaxSize 1280 gives scale 2.0 and 1280x960, and 320 gives 0.5 and
        // 320x240. Zero, a negative value or no options give 1.0 and 640x480. Width and height are
        // truncated to int.
        double scale = maxSize > 0 ? (double)maxSize / VIDEO_SIZE_BASE: 1.0;
        int width = (int)(scale * VIDEO_SIZE_BASE);
        int height = (int)(scale * (VIDEO_SIZE_BASE * 3 / 4));
        Logging.info("webrtc_adapt", logId, new StringBuilder("max_size=").append(maxSize).append(" width=").append(width).append(" height=").append(height).toString());
        videoSource.adaptOutputFormat(width, height, VIDEO_FPS, true);
    }

    /**
     * Attaches this client's audio sink to the first audio track of stream. The native callbacks
     * flag is checked on the executor, then the map and track work runs on the main thread, and
     * either hop stops if pc has changed. One AudioSinkProxy per client is reused and is detached
     * from the client's other stream, so with callbacks on, a client's audio comes from the stream
     * connected last.
     */
    private void connectRemoteAudio(String clientId, MediaStream stream, final boolean isP2P) {
        final PeerConnection originalPc = this.pc;
        executor.run(() -> {
            if (originalPc != this.pc) {
                return;
            }

            if (!isAudioCallbacksEnabled()) {
                return;
            }

            Logging.debug("connect_remote_audio", logId, "user=" + clientId + " p2p=" + isP2P);

            Dispatch.asyncOnMain(() -> {
                if (originalPc != this.pc) {
                    return;
                }
                AudioTrack audioTrack = stream.audioTracks.isEmpty()
                        ? null
                        : stream.audioTracks.get(0);

                // The entry can be gone by now if removeUser ran in between. In that case the
                // error is logged and nothing is attached.
                RemoteInfo remoteInfo = remotes.get(clientId);
                if (remoteInfo == null) {
                    Logging.error("connect_remote_audio", logId,"user=" + clientId + " msg=\"remoteInfo is null\"");
                    return;
                }

                AudioSink audioSink = remoteInfo.audioSink;
                if (remoteInfo.audioSink == null) {
                    audioSink = new AudioSinkProxy(clientId, listener());
                    remoteInfo.audioSink = audioSink;
                }

                if (audioTrack != null) {
                    audioTrack.addSink(audioSink);
                    Logging.debug("connect_remote_audio", logId,"user=" + clientId + " msg=\"connect audio sink to " + (isP2P ? "p2p" : "remote") + " stream\"");
                } else {
                    Logging.warn("connect_remote_audio", logId,"user=" + clientId + " msg=\"audio track in " + (isP2P ? "p2p" : "remote") + " stream is missing\"");
                }

                if (isP2P) {
                    if (remoteInfo.remoteStream != null && !remoteInfo.remoteStream.audioTracks.isEmpty()) {
                        remoteInfo.remoteStream.audioTracks.get(0).removeSink(audioSink);
                        Logging.debug("connect_remote_audio", logId, "user=" + clientId + " msg=\"disconnect audio sink from remote stream\"");
                    }
                } else {
                    if (remoteInfo.remoteP2PStream != null && !remoteInfo.remoteP2PStream.audioTracks.isEmpty()) {
                        remoteInfo.remoteP2PStream.audioTracks.get(0).removeSink(audioSink);
                        Logging.debug("connect_remote_audio", logId, "user=" + clientId + " msg=\"remove audio sink from p2p stream\"");
                    }
                }

                Logging.info("add_remote_audio_sink", logId, "user=" + clientId);
            });
        });
    }

    /**
     * Stores stream as the client's p2p or server stream and sets its audio to follow the pause
     * state. On the first call it also creates a view and a VideoSinkProxy, which later calls
     * reuse. Runs on the main thread and expects remotes to hold clientId, which every caller
     * checks just before calling.
     */
    private void connectRemoteView(final String clientId, MediaStream stream, boolean isP2P) {
        final PeerConnection originalPc = this.pc;
        Logging.info("webrtc_connect_remote", logId, "user=" + clientId + " p2p=" + isP2P);

        VideoTrack videoTrack = stream.videoTracks.size() == 0
                ? null
                : stream.videoTracks.get(0);

        // Despite its name this holds the paused flag, so the audio track below is enabled exactly
        // when audio is not paused.
        final boolean currentEnabledAudio = this.isAudioPaused;

        RemoteInfo remoteInfo = remotes.get(clientId);

        if (isP2P) {
            remoteInfo.remoteP2PStream = stream;
        } else {
            remoteInfo.remoteStream = stream;
        }

        if (!stream.audioTracks.isEmpty()) {
            stream.audioTracks.get(0).setEnabled(!currentEnabledAudio);
        }

        if (remoteInfo.view == null) {
            Logging.info("webrtc_remote_created", logId, "user=" + clientId);
            final WebRTCView remoteView = new WebRTCView(context());
            remoteView.init(eglBase.getEglBaseContext());
            remoteView.setScalingType(remoteInfo.screencast ? RendererCommon.ScalingType.SCALE_ASPECT_FIT: RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            // Only a change in width or height is forwarded. A move that keeps the size, such as
            // from 0,0,100,100 to 10,10,110,110, gives equal differences and is ignored.
            remoteView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    executor.run(new LayoutChangeRunnable(this, clientId, right, left, bottom, top));
                }
            });
            remoteInfo.view = remoteView;
            remoteInfo.videoSink = new VideoSinkProxy(clientId, listener());
            // The view is handed to the listener only after native lookups on the executor. With a
            // null or empty public payload the view is never reported, but it is still stored and
            // still receives frames.
            executor.run(() -> {
                if (originalPc != this.pc) {
                    return;
                }
                String tag = getPublicPayload(cpp(), clientId);
                if ((tag == null) || tag.isEmpty()) {
                    Logging.warn("webrtc_stream_not_found", logId);
                } else {
                    ConnectionRole connectionRole = isPrimaryConnectionRole(cpp(), clientId) ? ConnectionRole.PRIMARY: ConnectionRole.SECONDARY;
                    String userId = getUserId(cpp(), clientId);
                    listener().addRemoteView(remoteView, clientId, userId, connectionRole, tag);
                    nativeJoinUserRaised(cpp(), clientId);
                }
            });
        } else {
            Logging.info("webrtc_remote_connected", logId, "user=" + clientId);
        }

        // A stream without video, such as an audio-only one, leaves the view created but gives it
        // no frames from this stream.
        if (videoTrack != null) {
            videoTrack.addSink(remoteInfo.view);
            videoTrack.addSink(remoteInfo.videoSink);
        }
    }

    /**
     * Uses Camera2 when the device supports it, else Camera1 capturing to a texture. Cameras
     * facing the preferred direction are tried first; if none yields a capturer, any camera is
     * taken. Returns null when no camera can be opened. This engine is registered as the camera
     * events handler.
     */
    private VideoCapturer createCameraCapturer() {
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(context())
                ? new Camera2Enumerator(context())
                : new Camera1Enumerator(true);
        String[] deviceNames = enumerator.getDeviceNames();

        boolean front = useFrontFacingCamera.get();

        // First, try to find a camera facing the preferred direction
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName) == front) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, this);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // No matching camera found, fall back to any camera
        for (String deviceName : deviceNames) {
            VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, this);
            if (videoCapturer != null) {
                return videoCapturer;
            }
        }
        return null;
    }

    /**
     * Every connection uses max-bundle, prunes TURN ports and carries the local stream. The data
     * channel is made only for the main connection when sctp is set; being negotiated with fixed
     * id 1, both sides must use that id without in-band setup. It needs the factory and options,
     * so it can run only after init and after options are stored.
     */
    private PeerConnection createPeerConnection(PeerConnection.Observer observer, boolean remote) {
        MediaConstraints pcConstraints = new MediaConstraints();
        PeerConnection.RTCConfiguration cfg = new PeerConnection.RTCConfiguration(options.iceServers);
        cfg.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        cfg.pruneTurnPorts = true;
        PeerConnection peerConnection = factory.createPeerConnection(cfg, pcConstraints, observer);
        peerConnection.addStream(localStream);

        if (options.sctp && !remote) {
            DataChannel.Init init = new DataChannel.Init();
            init.negotiated = true;
            init.id = 1;
            dataChannel = peerConnection.createDataChannel("default", init);
            dataChannel.registerObserver(this);
        }

        return peerConnection;
    }

    /**
     * Posts to the main thread. Adding an id that is already present keeps the old entry and its
     * flags and only logs a warning.
     */
    private void createRemote(String clientId, boolean screencast, boolean audioOnly, boolean audioMuted) {
        Logging.info("webrtc_remote_created", logId, "client=" + clientId + " screencast=" + screencast + " audio_only=" + audioOnly + " audio_muted=" + audioMuted);
        Dispatch.asyncOnMain(() -> {
            RemoteInfo remoteInfo = remotes.get(clientId);
            if (remoteInfo != null) {
                Logging.warn("webrtc_unexpected_remote_create", logId, "client=" + clientId);
                return;
            }

            remoteInfo = new RemoteInfo();
            remoteInfo.screencast = screencast;
            remoteInfo.audioOnly = audioOnly;
            remoteInfo.audioMuted = audioMuted;
            remotes.put(clientId, remoteInfo);
        });
    }

    /**
     * Releases only the local preview and the EGL context; connection teardown is done in
     * asyncDisconnect. Both fields are nulled, so a second call does nothing.
     */
    private void destroy() {
        Logging.info("webrtc_destroy", logId);
        if (localView != null) {
            localView.release();
            localView = null;
        }
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
    }

    /**
     * Removes the entry and releases its view on the main thread. An unknown id is ignored.
     */
    private void destroyRemote(String clientId) {
        Logging.info("webrtc_remote_destroyed", logId, "user=" + clientId);
        Dispatch.asyncOnMain(() -> {
            RemoteInfo remote = remotes.get(clientId);
            if (remote != null) {
                remotes.remove(clientId);

                SurfaceViewRenderer remoteView =  remote.view;
                if (remoteView != null){
                    remoteView.release();
                }
            }
        });
    }

    /**
     * isMuted is kept so that a track created later by addAudioTrack also starts disabled. With no
     * track yet, only the flag changes.
     */
    private void disableAudio() {
        Logging.info("webrtc_mute_mic", logId);
        isMuted = true;

        if (!localStream.audioTracks.isEmpty()) {
            localStream.audioTracks.get(0).setEnabled(false);
        }
    }

    /**
     * The native flag is cleared before anything else, so callbacks count as off even when the
     * method returns early for a missing local stream or audio track. The local sink is removed at
     * once. Remote sinks are detached from both streams of each client on the main thread, and a
     * negotiation is then queued on the executor.
     */
    private void disableAudioCallbacks() {
        Logging.info("disable_audio_callbacks", logId);

        if (!isAudioCallbacksEnabled()) {
            return;
        }

        setAudioCallbacksEnabled(false);

        if (localStream == null) return;
        if (localStream.audioTracks.isEmpty()) {
            return;
        }

        localStream.audioTracks.get(0).removeSink(localAudioSink);
        localAudioSink = null;

        Dispatch.asyncOnMain(() -> {
            for (Map.Entry<String, RemoteInfo> entry : remotes.entrySet()) {
                RemoteInfo remoteInfo = entry.getValue();
                if (remoteInfo.remoteStream != null && !remoteInfo.remoteStream.audioTracks.isEmpty()) {
                    AudioTrack audioTrack = remoteInfo.remoteStream.audioTracks.get(0);
                    if (audioTrack != null) {
                        audioTrack.removeSink(remoteInfo.audioSink);
                    }
                }

                if (remoteInfo.remoteP2PStream != null && !remoteInfo.remoteP2PStream.audioTracks.isEmpty()) {
                    AudioTrack audioTrack = remoteInfo.remoteP2PStream.audioTracks.get(0);
                    if (audioTrack != null) {
                        audioTrack.removeSink(remoteInfo.audioSink);
                    }
                }

                remoteInfo.audioSink = null;
            }

            executor.run(this::negotiate);
        });
    }

    /**
     * When no track exists, addAudioTrack runs while isMuted is still true, so the new track
     * starts disabled and the lines below enable it.
     */
    private void enableAudio() {
        Logging.info("webrtc_unmute_mic", logId);

        if (localStream.audioTracks.isEmpty()) {
            addAudioTrack();
        }

        isMuted = false;

        if (!localStream.audioTracks.isEmpty()) {
            localStream.audioTracks.get(0).setEnabled(true);
        }
    }

    /**
     * The native flag is set first, because addLocalAudioSink and connectRemoteAudio both check
     * it. A missing local track is created, which also renegotiates. For each client the p2p
     * stream is preferred over the server stream as the audio source, and a final negotiation is
     * queued on the executor after the loop.
     */
    private void enableAudioCallbacks() {
        Logging.info("enable_audio_callbacks", logId);

        if (isAudioCallbacksEnabled()) {
            return;
        }

        setAudioCallbacksEnabled(true);

        if (localStream.audioTracks.isEmpty()) {
            addAudioTrack();
        }

        addLocalAudioSink();

        Dispatch.asyncOnMain(() -> {
            for (Map.Entry<String, RemoteInfo> entry : remotes.entrySet()) {
                RemoteInfo value = entry.getValue();
                if (value.remoteP2PStream != null) {
                    connectRemoteAudio(entry.getKey(), value.remoteP2PStream, true);
                } else if (value.remoteStream != null) {
                    connectRemoteAudio(entry.getKey(), value.remoteStream, false);
                }
            }

            executor.run(this::negotiate);
        });
    }

    /**
     * A null stream or a stream without audio is ignored. Only the first audio track is changed.
     */
    private void enableAudioTrack(MediaStream stream, boolean enable) {
        if (stream == null) {
            return;
        }

        if (!stream.audioTracks.isEmpty()) {
            stream.audioTracks.get(0).setEnabled(enable);
        }
    }

    /**
     * Stores the flag that the capturer observer reads for every frame.
     */
    private void enableVideoProcessing(boolean on, boolean b) {
        enableVideoProcessing.set(on);
    }

    private void ensureAudioSource() {
        if (microphone == null) {
            // Created once and kept across track replacements, so every new audio track reuses
            // this microphone source.
            microphone = factory.createAudioSource(new MediaConstraints());
        }
    }

    private void ensureVideoSource() {
        if (videoSource == null) {
            // false tells WebRTC that the source is not a screencast.
            videoSource = factory.createVideoSource(false);
        }
    }

    /**
     * Only a CameraVideoCapturer can switch; with the app-fed capturer or none, this only logs. On
     * success, the direction the camera reports replaces useFrontFacingCamera and sets the preview
     * mirror, so the flag follows the real camera rather than the request.
     */
    private void flipCamera() {
        Logging.info("webrtc_flip_camera", logId);

        if (videoCapturer == null || !(videoCapturer instanceof CameraVideoCapturer)) {
            Logging.warn("webrtc_flip_camera", logId, "msg=\"can't flip camera\"");
            return;
        }
        CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
        cameraVideoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                Logging.info("webrtc_flip_camera done", logId);

                useFrontFacingCamera.set(b);
                if (localView != null) {
                    localView.setMirror(b);
                }
            }

            @Override
            public void onCameraSwitchError(String s) {
                Logging.info("webrtc_flip_camera", logId, "error=" + s);
            }
        });
    }

    /**
     * Gives the capturer a new SurfaceTextureHelper on a thread named CaptureThread and an
     * observer that forwards to the video source. videoSource must therefore exist already, which
     * addVideoTrack ensures. Returns false only when there is no capturer.
     */
    private boolean initializeVideoCapturer() {
        if (videoCapturer != null) {
            SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            videoCapturer.initialize(surfaceTextureHelper, context(), new CapturerObserver() {
                @Override
                public void onCapturerStarted(boolean success) {
                    videoSource.getCapturerObserver().onCapturerStarted(success);
                }

                @Override
                public void onCapturerStopped() {
                    videoSource.getCapturerObserver().onCapturerStopped();
                }

                @Override
                public void onFrameCaptured(VideoFrame videoFrame) {
                    // With processing on, each frame is converted to an I420 buffer and rewrapped
                    // with its rotation and timestamp. The converted buffer is released after it
                    // is handed on, since toI420 returns a new reference.
                    if (enableVideoProcessing.get()) {
                        VideoFrame.Buffer buffer = videoFrame.getBuffer().toI420();
                        VideoFrame frame = new VideoFrame(buffer, videoFrame.getRotation(), videoFrame.getTimestampNs());
                        videoSource.getCapturerObserver().onFrameCaptured(frame);
                        buffer.release();
                    } else {
                        videoSource.getCapturerObserver().onFrameCaptured(videoFrame);
                    }
                }
            });
        }
        return videoCapturer != null;
    }

    /**
     * The flag lives in native code, so every read goes through JNI with the engine handle.
     */
    private boolean isAudioCallbacksEnabled() {
        return nativeAudioCallbacksEnabled(cpp());
    }

    private boolean isCanEnableVideoProcessing() {
        return !localStream.videoTracks.isEmpty();
    }

    /**
     * True only when the local stream has both an audio track and a video track.
     */
    private boolean isCanStartP2P() {
        return !localStream.audioTracks.isEmpty() && !localStream.videoTracks.isEmpty();
    }

    private boolean isCustomCaptureActive() {
        return videoCapturer != null && videoCapturer instanceof CustomVideoCapturer;
    }

    private boolean isUseBackCamera() {
        return !useFrontFacingCamera.get();
    }

    /**
     * This side is the answerer. Native code supplies the remote offer, which is applied; an
     * answer is then created, rewritten by nativeFixLocalSdp and set as the local description.
     * Each step runs on the executor through ThreadSdpObserver and stops if pc changed or
     * negotiateError returns true. Returns at once when there is no pc or startNegotiation returns
     * false.
     */
    private void negotiate() {
        Logging.info("webrtc_negotiate", logId);

        if (pc == null || !startNegotiation(cpp())) {
            return;
        }

        SessionDescription sdp = new SessionDescription(SessionDescription.Type.OFFER, nativeCreateRemoteOffer(cpp()));
        final PeerConnection originalPc = pc;

        pc.setRemoteDescription(new ThreadSdpObserver(executor, error -> {
            if (originalPc != pc || negotiateError(cpp(), error)) {
                return;
            }

            pc.createAnswer(new ThreadSdpObserver(executor, (description, error1) -> {
                if (originalPc != pc || negotiateError(cpp(), error1)) {
                    return;
                }

                String fixed = nativeFixLocalSdp(cpp(), description.description);
                description = new SessionDescription(description.type, fixed);

                // The fingerprint is read from the fixed answer, so the value reported to native
                // code matches the description that is actually set.
                String fingerprint = nativeGetFingerprint(cpp(), fixed);
                if (local_fingerprint_ != fingerprint) {
                    local_fingerprint_ = fingerprint;
                    nativeCallFingerprintHandler(cpp(), local_fingerprint_);
                }

                pc.setLocalDescription(new ThreadSdpObserver(executor, error2 -> {
                    if (originalPc != pc || negotiateError(cpp(), error2)) {
                        return;
                    }
                    // Once the local description is in place, the audio manager is started or
                    // stopped to match whether native code sends audio, and success is reported.
                    updateMediaManager();
                    negotiateSuccess(cpp());
                }), description);
            }), new MediaConstraints());
        }), sdp);
    }

    /**
     * Entry point for a stream on a per-peer connection. The connection's token is the client id,
     * so no native lookup is needed and the work goes straight to the main thread, marked as p2p.
     */
    private void onAddStream(WebRTCPeerConnection webRTCPeerConnection, MediaStream stream) {
        final String clientId = webRTCPeerConnection.getToken();
        final PeerConnection originalPc = this.pc;
        Dispatch.asyncOnMain(() -> {
            if (originalPc == pc &&  remotes.containsKey(clientId)) {
                connectRemoteView(clientId, stream, true);
                connectRemoteAudio(clientId, stream, true);
            }
        });
    }

    /**
     * Only the resolution follows an options change here. The ICE servers and sctp setting already
     * used by pc are not reapplied.
     */
    private void onOptionsUpdated(Options options) {
        this.options = options;
        changeResolution();
    }

    /**
     * Called when a per-peer connection loses its stream. With audio callbacks on, the client's
     * sink moves from the p2p audio track back to the server stream's audio track. In all cases
     * the p2p stream reference is cleared. The callback flag is read on the executor and the map
     * is used on the main thread.
     */
    private void onRemoveStream(WebRTCPeerConnection webRTCPeerConnection, MediaStream stream) {
        final PeerConnection originalPc = this.pc;

        executor.run(() -> {
            if (originalPc != pc) {
                return;
            }
            boolean audioCallbacksEnabled = isAudioCallbacksEnabled();
            Dispatch.asyncOnMain(() -> {
                if (originalPc != pc) {
                    return;
                }

                RemoteInfo remoteInfo = remotes.get(webRTCPeerConnection.getToken());

                if (remoteInfo == null) {
                    return;
                }

                if (audioCallbacksEnabled) {
                    if (remoteInfo.remoteP2PStream != null && !remoteInfo.remoteP2PStream.audioTracks.isEmpty()) {
                        AudioTrack audioTrack = remoteInfo.remoteP2PStream.audioTracks.get(0);
                        if (audioTrack != null) {
                            audioTrack.removeSink(remoteInfo.audioSink);
                        }
                    }

                    if (remoteInfo.remoteStream != null && !remoteInfo.remoteStream.audioTracks.isEmpty()) {
                        AudioTrack audioTrack = remoteInfo.remoteStream.audioTracks.get(0);
                        if (audioTrack != null) {
                            audioTrack.addSink(remoteInfo.audioSink);
                        }
                    }
                }

                remoteInfo.remoteP2PStream = null;
            });
        });
    }

    /**
     * Only the first stream of the track is used, so mediaStreams must hold at least one. Native
     * code maps the stream id to a client id on the executor, and then the main thread connects
     * the stream as non-p2p.
     */
    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        final PeerConnection originalPc = this.pc;
        final MediaStream stream = mediaStreams[0];
        executor.run(() -> {
            if (originalPc != pc) {
                return;
            }

            final String clientId = getClientIdFromStreamId(cpp(), stream.getId());
            Logging.info("webrtc_add_track", logId, "client=" + clientId + " stream=" + stream.getId());

            Dispatch.asyncOnMain(() -> {
                if (originalPc == pc && remotes.containsKey(clientId)) {
                    connectRemoteView(clientId, stream, false);
                    connectRemoteAudio(clientId, stream, false);
                }
            });
        });
    }

    /**
     * Only logs. The client's server stream reference is not cleared here.
     */
    @Override
    public void onRemoveStream(MediaStream stream) {
        final PeerConnection originalPc = this.pc;
        executor.run(() -> {
            if (originalPc != pc) {
                return;
            }

            String clientId = getClientIdFromStreamId(cpp(), stream.getId());
            Logging.info("webrtc_remove_stream", logId, "user=" + clientId + " stream=" + stream.getId());
        });
    }

    /**
     * Takes the same path as onAddTrack, for the stream-based callback.
     */
    @Override
    public void onAddStream(MediaStream stream) {
        final PeerConnection originalPc = this.pc;
        executor.run(() -> {
            if (originalPc != pc) {
                return;
            }

            final String clientId = getClientIdFromStreamId(cpp(), stream.getId());
            Logging.info("webrtc_add_stream", logId, "client=" + clientId + " stream=" + stream.getId());

            Dispatch.asyncOnMain(() -> {
                if (originalPc == pc && remotes.containsKey(clientId)) {
                    connectRemoteView(clientId, stream, false);
                    connectRemoteAudio(clientId, stream, false);
                }
            });
        });
    }

    /**
     * Pausing disables the remote audio tracks of every client but leaves the local microphone as
     * it is.
     */
    private void pauseAudio() {
        Logging.info("webrtc_pause_audio", logId);
        isAudioPaused = true;
        updateRemoteAudioTracks();
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onCameraDisconnected() {
        Logging.error("webrtc_camera_disconnected", logId);
    }

    @Override
    public void onCameraError(String message) {
        Logging.error("webrtc_camera_error", logId, "msg=\"" + message + "\"");
    }

    @Override
    public void onCameraFreezed(String deviceName) {
        Logging.error("webrtc_camera_freezed", logId, "msg=\"" + deviceName + "\"");
    }

    @Override
    public void onCameraOpening(String cameraName) {
    }

    @Override
    public void onFirstFrameAvailable() {
    }

    /**
     * Runs on the executor and does nothing once pc has changed.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        final PeerConnection originalPc = this.pc;
        executor.run(() -> {
            if (originalPc != pc) {
                return;
            }
            if (iceCandidate != null) {
                String sdp = iceCandidate.sdp;
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // The log runs on the callback thread. After disconnect clears pc, nothing else happens.
        Logging.info("webrtc_ice_state_changed", logId, "state=" + iceConnectionState.name());
        if (pc == null) {
            return;
        }

        final PeerConnection originalPc = pc;
        executor.run(() -> {
            if (originalPc != pc) {
                return;
            }
            // FAILED reports error code 4 to native code. CONNECTED and COMPLETED both report
            // establishment, so native code can be told twice as ICE moves from one state to the
            // other.
            if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                nativeOnError(cpp(), 4);
            }
            if ((iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) ||
                    (iceConnectionState == PeerConnection.IceConnectionState.COMPLETED)) {
                nativeOnEstablished(cpp());
            }
        });
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        // The new state is not passed on. The runnable gets the engine and the pc captured at this
        // moment.
        final PeerConnection originalPc = pc;
        executor.run(new IceGatheringRunnable(this, originalPc));
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        // The ByteBuffer is passed to the listener as it is, with no copy and no thread hop.
        listener().newData(buffer.data);
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        final PeerConnection originalPc = pc;
        // As with ICE gathering, only the engine and the captured pc reach the runnable.
        executor.run(new SignalingChangeRunnable(this, originalPc));
    }

    /**
     * Teardown is asynchronous. The entry is gone only after the main thread runs the task queued
     * by destroyRemote.
     */
    public void removeUser(String clientId) {
        Logging.debug("webrtc_remove_client", logId);
        destroyRemote(clientId);
    }

    /**
     * Only the strings audio and video match. Any other kind removes nothing.
     */
    private void removeTracks(String kind) {
        if (Objects.equals(kind, "audio")) {
            for (AudioTrack track : localStream.audioTracks) {
                localStream.removeTrack(track);
            }
        }
        if (Objects.equals(kind, "video")) {
            for (VideoTrack track : localStream.videoTracks) {
                localStream.removeTrack(track);
            }
        }
    }

    /**
     * Makes the next frame from this client count as a first frame again in VideoSinkProxy.
     */
    private void resetFrameReceivedFlag(final String clientId) {
        Dispatch.asyncOnMain(() -> {
            RemoteInfo remoteInfo = remotes.get(clientId);
            if (remoteInfo != null && remoteInfo.videoSink != null) {
                remoteInfo.videoSink.frameReceived = false;
            }
        });
    }

    /**
     * Re-enables remote audio on the streams of every client.
     */
    private void resumeAudio() {
        Logging.info("webrtc_resume_audio", logId);
        isAudioPaused = false;
        updateRemoteAudioTracks();
    }

    /**
     * The send runs on the executor. An empty array or a missing data channel means nothing is
     * sent. Data goes as a binary message in a buffer that wraps the caller's array.
     */
    private void sendDataMessage(byte[] binary) {
        executor.run(() -> {
            if ((dataChannel != null) && (binary.length > 0)) {
                DataChannel.Buffer buffer = new DataChannel.Buffer(ByteBuffer.wrap(binary), true);
                dataChannel.send(buffer);
            }
        });
    }

    @Override
    public void onStateChange() {
    }

    private void setAudioCallbacksEnabled(boolean enabled) {
        nativeSetAudioCallbacksEnabled(cpp(), enabled);
    }

    /**
     * Adds a video track if missing, then makes sure a camera capturer is running. A null capturer
     * from createCameraCapturer fails initialization and ends the method. If the current capturer
     * is the app-fed one, it is stopped, disposed with its helper and replaced by a camera
     * capturer. Capture starts at 480x480 and 25 fps after the output size is set.
     */
    private void startCamera() {
        Logging.info("webrtc_start_camera", logId);

        if (localStream.videoTracks.isEmpty()) {
            addVideoTrack();
        }

        if (videoCapturer == null) {
            videoCapturer = createCameraCapturer();
            if (!initializeVideoCapturer()) {
                return;
            }
        }

        if (videoCapturer != null) {
            if (!(videoCapturer instanceof CameraVideoCapturer)) {
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    Logging.warn("webrtc_stop_capture_failed", logId, new StringBuilder("msg=").append(e.getMessage()).toString());
                }
                disposeCapturer(videoCapturer);
                videoCapturer = createCameraCapturer();
                if (!initializeVideoCapturer()) {
                    return;
                }
            }
            changeResolution();
            videoCapturer.startCapture(VIDEO_SIZE, VIDEO_SIZE, VIDEO_FPS);
        }
    }

    /**
     * Stops any capture, then replaces the capturer with a CustomVideoCapturer fed through the
     * returned Surface. When show is false, the local preview is detached from every local video
     * track; when show is true, the preview mirror follows mirrored. The source output is fixed to
     * the given size.
     */
    private Surface startCustomCapturer(int width, int height, boolean show, boolean mirrored) {
        stopCamera();

        if (localStream.videoTracks.isEmpty()) {
            addVideoTrack();
        }

        if (videoCapturer != null) {
            disposeCapturer(videoCapturer);
        }
        videoCapturer = new CustomVideoCapturer();
        if (initializeVideoCapturer()) {
            videoCapturer.startCapture(width, height, VIDEO_FPS);
            customShowPreview = show;
            if (!customShowPreview) {
                for (VideoTrack track : localStream.videoTracks) {
                    track.removeSink(localView);
                }
            } else {
                localView.setMirror(mirrored);
            }
            videoSource.adaptOutputFormat(width, height, VIDEO_FPS, true);
            return new Surface(videoCapturer.getSurfaceTextureHelper().getSurfaceTexture());
        }
        return null;
    }

    /**
     * The helper is read before dispose and released after it, because the capturer itself does
     * not release it.
     */
    private static void disposeCapturer(VideoCapturer capturer) {
        SurfaceTextureHelper helper = capturer.getSurfaceTextureHelper();
        capturer.dispose();
        if (helper != null) {
            helper.dispose();
        }
    }

    private void statistics() {
        // Uses the StatsReport callback with no track filter, and the reports go to native code on
        // the executor. pc must be set.
        pc.getStats(statsReports -> executor.run(() -> nativeStatistics(cpp(), statsReports)), null);
    }

    /**
     * Keeps the capturer, so startCamera or startCustomCapturer can reuse or replace it. An
     * interrupt while stopping is only logged.
     */
    private void stopCamera() {
        Logging.info("webrtc_stop_camera", logId);
        try {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }
        } catch (InterruptedException e) {
            Logging.error("webrtc_stop_camera_failed", logId, new StringBuilder("msg=").append(e.getMessage()).toString());
        }
    }

    /**
     * Does nothing unless the app-fed capturer is current. It reverses startCustomCapturer: a
     * hidden preview is reattached to the local video tracks, and a shown one gets its mirror back
     * from the camera direction.
     */
    private void stopCustomCapturer() {
        if (videoCapturer instanceof CustomVideoCapturer) {
            stopCamera();
            if (!customShowPreview) {
                for (VideoTrack track : localStream.videoTracks) {
                    track.addSink(localView);
                }
            } else {
                localView.setMirror(useFrontFacingCamera.get());
            }
        }
    }

    /**
     * Only updates the stored flag, on the main thread; unknown clients are ignored.
     */
    private void updateAudioOnly(final String clientId, final boolean audioOnly) {
        Dispatch.asyncOnMain(() -> {
            RemoteInfo remoteInfo = remotes.get(clientId);
            if (remoteInfo != null) {
                remoteInfo.audioOnly = audioOnly;
            }
        });
    }

    /**
     * Reads the native audio-sending flag on the executor and applies it on the main thread. A
     * manager is started only when none exists and stopped only when one does, so repeated calls
     * never create a second one.
     */
    private void updateMediaManager() {
        executor.run(() -> {
            boolean isAudioSendingEnabled = nativeAudioSendingEnabled(cpp());
            Dispatch.asyncOnMain(() -> {
                if (isAudioSendingEnabled && audioManager == null) {
                    Logging.info("webrtc_start_audio_manager", logId, new StringBuilder("context=").append(context()).toString());
                    audioManager = AppRTCAudioManager.create(context());
                    audioManager.start(null);
                } else if (!isAudioSendingEnabled && audioManager != null) {
                    Logging.info("webrtc_stop_audio_manager", logId);
                    audioManager.stop();
                    audioManager = null;
                }
            });
        });
    }

    /**
     * Only the stored flag changes. Remote tracks are not touched here.
     */
    private void updateMuteAudio(final String clientId, final boolean muted) {
        Dispatch.asyncOnMain(() -> {
            RemoteInfo remoteInfo = remotes.get(clientId);
            if (remoteInfo != null) {
                remoteInfo.audioMuted = muted;
            }
        });
    }

    /**
     * The pause flag is read before the hop, so each queued task applies the state at the time of
     * its call. Both the p2p and the server stream of every client are set.
     */
    private void updateRemoteAudioTracks() {
        final boolean currentEnabledAudio = isAudioPaused;
        Dispatch.asyncOnMain(() -> {
            for (RemoteInfo remoteInfo : remotes.values()) {
                enableAudioTrack(remoteInfo.remoteP2PStream, !currentEnabledAudio);
                enableAudioTrack(remoteInfo.remoteStream, !currentEnabledAudio);
            }
        });
    }

    /**
     * Screencasts use aspect fit so the whole frame stays visible; other video fills the view and
     * may be cropped. The new scaling applies at once when a view exists.
     */
    private void updateScreencast(final String clientId, final boolean screencast) {
        Dispatch.asyncOnMain(() -> {
            RemoteInfo remoteInfo = remotes.get(clientId);
            if (remoteInfo != null) {
                remoteInfo.screencast = screencast;

                if (remoteInfo.view != null) {
                    remoteInfo.view.setScalingType(remoteInfo.screencast ? RendererCommon.ScalingType.SCALE_ASPECT_FIT: RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                }
            }
        });
    }

    /**
     * needFlip is true when the current direction differs from the request, that is, isBack true
     * while on the front camera, or false while on the back one. The flag is set before the
     * switch, and the switch callback later stores the direction the camera reports.
     */
    private void useBackCamera(boolean isBack) {
        boolean isFrontCamera = useFrontFacingCamera.get();
        boolean needFlip = (isFrontCamera == isBack);
        if (needFlip) {
            useFrontFacingCamera.set(!isBack);
            flipCamera();
        }
    }

    /**
     * JNI calls into the native engine. Each one takes the handle from cpp() as its first
     * argument.
     */
    private native String getClientIdFromStreamId(long originalNativeObject, String streamID);
    private native String getPublicPayload(long originalNativeObject, String clientId);
    private native String getUserId(long originalNativeObject, String clientId);
    private native boolean isPrimaryConnectionRole(long originalNativeObject, String clientId);
    private native boolean nativeAudioCallbacksEnabled(long originalNativeObject);
    private native boolean nativeAudioSendingEnabled(long originalNativeObject);
    private native void nativeCallFingerprintHandler(long originalNativeObject, String fingerprint);
    private native String nativeCreateRemoteOffer(long originalNativeObject);
    private native long nativeExecutor(long originalNativeObject);
    private native String nativeFixLocalSdp(long originalNativeObject, String sdp);
    private native String nativeGetFingerprint(long originalNativeObject, String sdp);
    private native void nativeOnError(long originalNativeObject, int err);
    private native void nativeOnEstablished(long originalNativeObject);
    private native void nativeSetAudioCallbacksEnabled(long originalNativeObject, boolean enabled);
    private native void nativeStatistics(long originalNativeObject, StatsReport[] reports);
    private native boolean negotiateError(long originalNativeObject, String error);
    private native void negotiateSuccess(long originalNativeObject);
    private native boolean startNegotiation(long originalNativeObject);

    @Override
    public void onBufferedAmountChange(long l) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    /**
     * Builds a per-peer connection whose observer is the WebRTCPeerConnection itself. It is
     * created with remote true, so it gets no data channel.
     */
    private WebRTCPeerConnection createPeerConnection(String dstClientId, long clientCpp){
        WebRTCPeerConnection peerConnection = new WebRTCPeerConnection(dstClientId, clientCpp, logId);
        peerConnection.setPeerConnection(createPeerConnection(peerConnection, true));
        return peerConnection;
    }

    /**
     * Forwards raw PCM callbacks to the listener, tagged with a client id. An empty id marks local
     * microphone audio.
     */
    public class AudioSinkProxy implements AudioSink {
        public MediaEngineEvents listener;
        public String clientId;

        public AudioSinkProxy(String clientId, MediaEngineEvents listener) {
            this.clientId = clientId;
            this.listener = listener;
        }

        @Override
        public void onData(byte[] audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames) {
            if (listener != null) {
                listener.newAudio(clientId, audioData, bitsPerSample, sampleRate, numberOfChannels, numberOfFrames);
            }
        }
    }

    /**
     * Capturer fed by drawing into a SurfaceTexture. Once listening starts, each texture frame
     * arrives in onFrame and goes to the observer given in initialize. initialize must run before
     * the other methods, since they all use surface and observer.
     */
    public class CustomVideoCapturer implements VideoCapturer, VideoSink {
        private SurfaceTextureHelper surface;
        private CapturerObserver observer;

        private CustomVideoCapturer() {
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
            // Runs at the front of the texture thread's queue and blocks until done, so the new
            // size is set before the caller continues.
            ThreadUtils.invokeAtFrontUninterruptibly(surface.getHandler(), () -> {
                surface.setTextureSize(width, height);
            });
        }

        /**
         * Nothing to free here; disposeCapturer releases the helper separately.
         */
        @Override
        public void dispose() {
        }

        @Override
        public SurfaceTextureHelper getSurfaceTextureHelper() {
            return surface;
        }

        @Override
        public void initialize(SurfaceTextureHelper surface, Context context, CapturerObserver observer) {
            this.surface = surface;
            this.observer = observer;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void onFrame(VideoFrame videoFrame) {
            observer.onFrameCaptured(videoFrame);
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            // Posted without waiting, so capture begins on the texture thread after this call
            // returns.
            surface.getHandler().post(() -> {
                surface.setTextureSize(width, height);
                surface.startListening(this);
                observer.onCapturerStarted(true);
            });
        }

        @Override
        public void stopCapture() throws InterruptedException {
            // Blocks until listening has stopped and the observer has been told.
            ThreadUtils.invokeAtFrontUninterruptibly(surface.getHandler(), () -> {
                surface.stopListening();
                observer.onCapturerStopped();
            }) ;
        }
    }

    /**
     * Per-client state owned by the main thread. A client can hold a server stream and a p2p
     * stream at the same time, while audioSink and videoSink are created once and reused across
     * both.
     */
    public class RemoteInfo {
        public boolean audioMuted;
        public boolean audioOnly;
        public AudioSink audioSink;
        public MediaStream remoteP2PStream;
        public MediaStream remoteStream;
        public boolean screencast;
        public VideoSinkProxy videoSink;
        public WebRTCView view;

        private RemoteInfo() {
        }
    }

    /**
     * Reports each frame to the listener with a first-frame flag and the current back-camera
     * state. Only the first delivered frame is flagged, until resetFrameReceivedFlag clears
     * frameReceived. For example, frames A then B after creation report true then false.
     */
    public class VideoSinkProxy implements VideoSink {
        public String clientId;
        public boolean frameReceived = false;
        public MediaEngineEvents listener;

        public VideoSinkProxy(String clientId, MediaEngineEvents listener) {
            this.clientId = clientId;
            this.listener = listener;
        }

        @Override
        public void onFrame(VideoFrame videoFrame) {
            if (listener != null) {
                listener.newFrame(clientId, videoFrame, !frameReceived, isUseBackCamera());
                frameReceived = true;
            }
        }
    }
}
