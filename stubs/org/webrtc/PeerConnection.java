// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Negotiation runs as the engine reports it: descriptions are applied, and once both sides are set
 * ICE gathers, connects, and a negotiated data channel opens. Observers are called on the
 * signaling thread of the factory.
 */
public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.urls = java.util.Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public boolean pruneTurnPorts;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}

        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final Observer observer;
    private final Executor signaling;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<DataChannel> negotiatedChannels = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    PeerConnection(Observer observer, Executor signaling) {
        this.observer = observer;
        this.signaling = signaling;
    }

    public boolean addStream(MediaStream stream) { return localStreams.add(stream); }

    public void removeStream(MediaStream stream) { localStreams.remove(stream); }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        // Only negotiated channels are opened in this stub, and nothing here links one to a peer;
        // in WebRTC, in-band channels also open once the transport connects.
        if (init.negotiated) negotiatedChannels.add(channel);
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored, and the offer always succeeds with a minimal SDP that holds
        // one line pair per local track; WebRTC builds a full description.
        signaling.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without remote offer");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
            }
        });
    }

    private String sdp() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 0 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (MediaStream stream : localStreams) {
            for (AudioTrack track : stream.audioTracks) sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=msid:").append(stream.getId()).append(' ').append(track.id()).append("\r\n");
            for (VideoTrack track : stream.videoTracks) sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:").append(stream.getId()).append(' ').append(track.id()).append("\r\n");
        }
        return sdp.toString();
    }

    /**
     * This stub never calls onSetFailure and checks neither the description nor the signaling
     * state; WebRTC rejects a description that does not fit the current state.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signaling.execute(() -> {
            localDescription = sdp;
            setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            connectIfNegotiated();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signaling.execute(() -> {
            remoteDescription = sdp;
            setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            connectIfNegotiated();
        });
    }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void connectIfNegotiated() {
        // Gathering and connecting happen at once on the signaling thread, only once per
        // connection, with one fixed loopback host candidate and no use of the ICE servers; in
        // WebRTC they run asynchronously over real network paths.
        if (signalingState != SignalingState.STABLE || localDescription == null || remoteDescription == null || iceConnectionState != IceConnectionState.NEW) return;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        setIceConnectionState(IceConnectionState.CHECKING);
        setIceConnectionState(IceConnectionState.CONNECTED);
        for (DataChannel channel : negotiatedChannels) channel.setState(DataChannel.State.OPEN);
    }

    private void setIceConnectionState(IceConnectionState state) {
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    /**
     * The candidate itself is ignored in this stub; it is accepted whenever a remote description
     * is set, while WebRTC parses and applies it.
     */
    public boolean addIceCandidate(IceCandidate candidate) { return remoteDescription != null; }

    public SignalingState signalingState() { return signalingState; }

    public IceConnectionState iceConnectionState() { return iceConnectionState; }

    /** Reports the local tracks, one report each. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        // The track argument is ignored in this stub, and every local track gets its one report;
        // WebRTC limits the stats to the given track.
        signaling.execute(() -> {
            List<StatsReport> reports = new ArrayList<>();
            double now = System.currentTimeMillis();
            for (MediaStream stream : localStreams) {
                for (AudioTrack t : stream.audioTracks) reports.add(new StatsReport("ssrc_" + t.id(), "ssrc", now, new StatsReport.Value[] {new StatsReport.Value("googTrackId", t.id())}));
                for (VideoTrack t : stream.videoTracks) reports.add(new StatsReport("ssrc_" + t.id(), "ssrc", now, new StatsReport.Value[] {new StatsReport.Value("googTrackId", t.id())}));
            }
            statsObserver.onComplete(reports.toArray(new StatsReport[0]));
        });
        return true;
    }

    /** Runs on the signaling thread and, as in WebRTC, returns once the connection is closed. */
    public void close() {
        java.util.concurrent.FutureTask<Void> closing = new java.util.concurrent.FutureTask<>(() -> {
            if (signalingState == SignalingState.CLOSED) return;
            for (DataChannel channel : negotiatedChannels) channel.setState(DataChannel.State.CLOSED);
            setIceConnectionState(IceConnectionState.CLOSED);
            setSignalingState(SignalingState.CLOSED);
        }, null);
        signaling.execute(closing);
        try {
            closing.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    public void dispose() { close(); }
}
