/*
 * Closes an engine socket only after pending writes and any transport upgrade have finished. run()
 * acts only from OPENING or OPEN and marks the socket CLOSING. It then waits for one "drain"
 * event, waits for the upgrade to end, or closes right away. Each path ends in closeTransport,
 * which reports a forced close and then closes the transport.
 */
package unnamed;

/**
 * Handles close logic for the socket
 */
public class SocketCloseTask implements Runnable {

    public final EngineSocket socket;

    /**
     * Creates an instance of the Socket Close Task
     */
    public SocketCloseTask(EngineSocket webSocket) {
        socket = webSocket;
    }

    @Override
    public void run() {
        // Any other ready state leaves the socket untouched, so a second run after CLOSING does
        // nothing.
        if (EngineSocket.ReadyState.OPENING == socket.readyState || EngineSocket.ReadyState.OPEN == socket.readyState) {
            socket.readyState = EngineSocket.ReadyState.CLOSING;
            final Runnable closeTransport = new Runnable() {
                public void run() {
                    socket.onClose("forced close", null);
                    EngineSocket.logger.fine("socket closing - telling transport to close");
                    socket.transport.close();
                }
            };

            // One-element arrays let the anonymous classes below refer to a listener and a runner
            // assigned after them, including the listener that removes itself.
            final Runnable[] upgradeRunner = new Runnable[1];
            final EventEmitter.Listener[] upgradeListener = new EventEmitter.Listener[1];

            final Runnable closeNow = closeTransport;
            upgradeListener[0] = new EventEmitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Both success and failure of the upgrade lead to closing, so the listener
                    // unregisters from both events and closes only once.
                    socket.off("upgrade", upgradeListener[0]);
                    socket.off("upgradeError", upgradeListener[0]);
                    closeNow.run();
                }
            };
            upgradeRunner[0] = new Runnable() {
                public void run() {
                    socket.on("upgrade", socket.new OnceListener("upgrade", upgradeListener[0]));
                    socket.on("upgradeError", socket.new OnceListener("upgradeError", upgradeListener[0]));
                }
            };

            // Buffered packets are flushed first, and the upgrade check is made again after the
            // drain.
            if (socket.writeBuffer.size() > 0) {
                socket.on("drain", socket.new OnceListener("drain", new EventEmitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        if (socket.upgrading) {
                            upgradeRunner[0].run();
                        } else {
                            closeNow.run();
                        }
                    }
                }));
            } else if (socket.upgrading) {
                upgradeRunner[0].run();
            } else {
                closeTransport.run();
            }
        }
    }
}
