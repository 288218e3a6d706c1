/*
 * Contract for a socket connection: connect and disconnect, send raw bytes, report status and
 * readiness, and choose what happens on reconnect.
 */
package unnamed;

public interface SocketConnection {
    enum ConnectAction {
        DISCONNECT,
        RECONNECT
    }

    enum SocketStatus {
        DISCONNECTED,
        DISCONNECTING,
        CONNECTING,
        CONNECTED;

        /**
         * Maps an ordinal back to its status by a linear scan, so 2 gives CONNECTING. Any other
         * number throws IllegalArgumentException, and reordering the constants changes the
         * mapping.
         */
        public static SocketStatus from(int e) {
            for (SocketStatus r : values()) {
                if (r.ordinal() == e) {
                    return r;
                }
            }
            throw new IllegalArgumentException("Cannot convert unknown ordinal to Socket.Status, ordinal: " + e);
        }
    }

    SocketStatus getStatus();

    void setReconnectAction(ConnectAction action);

    void connect();

    void disconnect();

    boolean send(byte[] message);

    boolean isConnected();

    boolean isConnecting();

    boolean isReady();

    interface SocketCallback {
    }
}
