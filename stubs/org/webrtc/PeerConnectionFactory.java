// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context context;
        final String fieldTrials;

        InitializationOptions(Context context, String fieldTrials) {
            this.context = context;
            this.fieldTrials = fieldTrials;
        }

        public static Builder builder(Context context) { return new Builder(context); }

        public static class Builder {
            private final Context context;
            private String fieldTrials = "";

            Builder(Context context) { this.context = context; }

            public Builder setFieldTrials(String fieldTrials) {
                this.fieldTrials = fieldTrials;
                return this;
            }

            public Builder setEnableInternalTracer(boolean enable) { return this; }

            public InitializationOptions createInitializationOptions() { return new InitializationOptions(context, fieldTrials); }
        }
    }

    public static class Builder {
        Builder() {}

        /**
         * These setters ignore their arguments in this stub, so no audio or video is encoded,
         * decoded or played; WebRTC builds its media engine from them.
         */
        public Builder setAudioDeviceModule(Object audioDeviceModule) { return this; }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) { return this; }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) { return this; }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (initialized == null) throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            return new PeerConnectionFactory();
        }
    }

    private static InitializationOptions initialized;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });

    public static void initialize(InitializationOptions options) { initialized = options; }

    public static Builder builder() { return new Builder(); }

    /**
     * The configuration, ICE servers and constraints are ignored in this stub; WebRTC applies them
     * to the new connection.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(observer, signalingThread);
    }

    public MediaStream createLocalMediaStream(String label) { return new MediaStream(label); }

    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }

    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }

    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(); }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.tracks.add(track);
        return track;
    }

    public void dispose() { signalingThread.shutdown(); }
}
