// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private Observer observer;
    private State state = State.CONNECTING;
    /** The channel at the other end, when the connection has one. */
    DataChannel peer;

    DataChannel(String label) { this.label = label; }

    public String label() { return label; }

    public void registerObserver(Observer observer) { this.observer = observer; }

    public void unregisterObserver() { observer = null; }

    public State state() { return state; }

    void setState(State state) {
        this.state = state;
        if (observer != null) observer.onStateChange();
    }

    public long bufferedAmount() { return 0; }

    /** Delivers the message to the other end when there is one; without an open channel it is refused. */
    public boolean send(Buffer buffer) {
        if (state != State.OPEN) return false;
        if (peer != null && peer.observer != null) peer.observer.onMessage(new Buffer(buffer.data.duplicate(), buffer.binary));
        return true;
    }

    public void close() { setState(State.CLOSED); }

    public void dispose() { observer = null; }
}
