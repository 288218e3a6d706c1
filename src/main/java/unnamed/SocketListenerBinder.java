/*
 * When run, binds three listeners to the first emitter handler and two to the socket.
 */
package unnamed;

/**
 * Registers the transport and socket event listeners.
 */
public class SocketListenerBinder implements Runnable {
    /**
     * Only element 0 is used, and it is read when run() executes, not at construction, so the
     * array needs at least one element by then.
     */
    public final EmitterHandler[] handlers;

    public final SocketEvents.Listener openListener;
    public final SocketEvents.Listener errorListener;
    public final SocketEvents.Listener closeListener;
    public final EngineSocket socket;
    public final SocketEvents.Listener socketCloseListener;
    public final SocketEvents.Listener upgradingListener;

    public SocketListenerBinder(EngineSocket socket, EmitterHandler[] handlers, SocketEvents.Listener openListener, SocketEvents.Listener errorListener, SocketEvents.Listener closeListener, EngineSocket socket1, SocketEvents.Listener socketCloseListener, SocketEvents.Listener upgradingListener) {
        this.handlers = handlers;
        this.openListener = openListener;
        this.errorListener = errorListener;
        this.closeListener = closeListener;
        this.socket = socket1;
        this.socketCloseListener = socketCloseListener;
        this.upgradingListener = upgradingListener;
    }

    @Override
    public void run() {
        // The handler gets "open", "error" and "close", while the socket gets its own "close"
        // listener plus "upgrading".
        this.handlers[0].on("open", this.openListener);
        this.handlers[0].on("error", this.errorListener);
        this.handlers[0].on("close", this.closeListener);
        this.socket.on("close", this.socketCloseListener);
        this.socket.on("upgrading", this.upgradingListener);
    }
}
