/*
 * Observes one WebRTC peer connection to a single remote client. The engine builds it with the
 * client's token, a native client handle and a log id, attaches the PeerConnection afterwards
 * through setPeerConnection, and gets the callbacks here. Only signalling changes, ICE connection
 * state changes and stream additions and removals are logged, each tagged with the log id and the
 * token; the other callbacks do nothing.
 */
package com.ralviza.sdk.engine;

import com.ralviza.sdk.utils.Logging;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * A p2p connection to one client (its token), made by the engine for the native side, whose client
 * object is clientCpp. It holds the WebRTC connection and logs its events under the engine's log id.
 */
public class WebRTCPeerConnection implements PeerConnection.Observer {
    private final String token;
    /**
     * A handle for the native side, held as a long; this class only stores it and returns it.
     */
    private final long clientCpp;
    private final String logId;
    /**
     * Null until setPeerConnection is called, because the observer has to exist before the
     * connection that reports to it is created.
     */
    private PeerConnection peerConnection;

    public WebRTCPeerConnection(String token, long clientCpp, String logId) {
        this.token = token;
        this.clientCpp = clientCpp;
        this.logId = logId;
    }

    public String getToken() {
        return token;
    }

    public long getClientCpp() {
        return clientCpp;
    }

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    public void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        Logging.debug("webrtc_p2p_signaling", logId, "user=" + token + " state=" + newState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        Logging.info("webrtc_p2p_ice_state_changed", logId, "user=" + token + " state=" + newState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
        // Reads stream.getId() directly, so the stream passed in must not be null.
        Logging.info("webrtc_p2p_add_stream", logId, "user=" + token + " stream=" + stream.getId());
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
        Logging.info("webrtc_p2p_remove_stream", logId, "user=" + token + " stream=" + stream.getId());
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }
}
