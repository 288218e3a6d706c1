package unnamed;

import com.ralviza.sdk.engine.WebRTCMediaEngine;

import org.webrtc.PeerConnection;

/**
 * Runs on the engine's executor after a signaling change, for the connection that was current
 * when it was reported. The engine takes no further step on it.
 */
public final class SignalingChangeRunnable implements Runnable {
    public final WebRTCMediaEngine engine;
    public final PeerConnection connection;

    public SignalingChangeRunnable(WebRTCMediaEngine engine, PeerConnection connection) {
        this.engine = engine;
        this.connection = connection;
    }

    @Override
    public final void run() {
    }
}
