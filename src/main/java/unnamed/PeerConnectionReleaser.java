/*
 * Runnable holding a WebRTC connection wrapper and a PeerConnection; run only requires the wrapper
 * to be non-null and throws NullPointerException otherwise.
 */
package unnamed;

import com.ralviza.sdk.engine.WebRTCPeerConnection;

import java.util.Objects;

import org.webrtc.PeerConnection;

public final class PeerConnectionReleaser implements Runnable {
    public final WebRTCPeerConnection connection;
    public final PeerConnection peerConnection;

    public PeerConnectionReleaser(WebRTCPeerConnection connection, PeerConnection peerConnection) {
        this.connection = connection;
        this.peerConnection = peerConnection;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.connection);
    }
}
