package unnamed;

import okio.ByteString;

/**
 * One connection of the socket session: drives its OkHttpSocket through connect, reconnect and stop,
 * and hands what the socket reports to its WebSocketClientManager.
 */
public final class WebSocketClient implements Socket2.Listener {
    public static final String TAG = "WebSocketClient";

    public enum Event {
        CONNECT,
        RECONNECT,
        STOP
    }

    public final WebSocketClientManager manager;
    public final OkHttpSocket socket;
    /**
     * Set only by STOP. Once set it never clears, so no later disconnect of this client leads to a
     * reconnect.
     */
    public volatile boolean stopping;
    public volatile boolean stopped;

    public WebSocketClient(WebSocketClientManager manager) {
        this.manager = manager;
        this.socket = new OkHttpSocket(this, manager.factory);
    }

    /**
     * Synchronized so that a connect, reconnect and stop coming from different threads never
     * interleave their calls on the one socket.
     */
    public synchronized void transitionTo(Event event) {
        switch (event) {
            case CONNECT:
                socket.connect();
                break;
            case RECONNECT:
                // A live socket is closed first; its close reports an error, which schedules the
                // reconnect.
                if (socket.isDisconnected()) {
                    socket.connect();
                } else {
                    socket.disconnect(SocketConnection.ConnectAction.RECONNECT);
                }
                break;
            case STOP:
                // Set before the socket is told to disconnect, so an onError raised by that
                // disconnect already sees the flag and does not schedule a reconnect.
                stopping = true;
                socket.markForDeletion();
                socket.disconnect(SocketConnection.ConnectAction.DISCONNECT);
                // True at once only if the socket already reports itself disconnected. Otherwise
                // stopped waits for onConnectionClosed, or for onError while stopping.
                stopped = socket.isDisconnected();
                break;
        }
    }

    public void reconnect() {
        transitionTo(Event.RECONNECT);
    }

    public boolean isStopping() {
        return stopping;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onConnectionOpened(Socket2 socket) {
        manager.onConnected(this);
    }

    @Override
    public void onConnectionClosed() {
        stopped = true;
        manager.onDisconnected(this, null);
    }

    @Override
    public void onError(Exception e) {
        // An error outside a stop leaves stopped false. The manager then posts a ReconnectTask
        // because isStopping is false.
        if (stopping) {
            stopped = true;
        }
        manager.onDisconnected(this, e);
    }

    @Override
    public void onMessage(ByteString bytes) {
        manager.onMessage(this, bytes);
    }
}
