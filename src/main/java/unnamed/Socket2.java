package unnamed;

import okio.ByteString;

/** One websocket to the API server (OkHttpSocket), as the socket session drives it. */
public interface Socket2 {

    /** What the socket tells its owner. */
    interface Listener {
        void onConnectionOpened(Socket2 socket);

        void onConnectionClosed();

        void onError(Exception e);

        void onMessage(ByteString bytes);
    }

    void connect();

    SocketConnection.SocketStatus getStatus();

    boolean sendBytes(byte[] bytes);

    boolean isConnected();

    boolean isDisconnected();

    void disconnect(SocketConnection.ConnectAction reason);

    void markForDeletion();

    boolean isMarkedForDeletion();
}
