/*
 * Task that starts opening a socket on its first listed transport, or reports an error when none
 * is listed.
 */
package unnamed;

import io.socket.engineio.client.EngineIOException;

import java.util.Objects;

public class TransportOpener implements Runnable {

    public final EngineSocket socket;

    public TransportOpener(EngineSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        Objects.requireNonNull(socket);
        // With an empty transport list the error event is queued on SocketEventLoop rather than
        // emitted at once, and readyState stays as it was.
        if (socket.transports.size() == 0) {
            final EngineSocket finalSocket = this.socket;
            SocketEventLoop.enqueue(new Runnable() {
                @Override
                public void run() {
                    finalSocket.emit("error", new EngineIOException("No transports available"));
                }
            });
            return;
        }
        String name = socket.transports.get(0);
        // readyState becomes OPENING before the transport is made and attached, and the open step
        // itself is handed to the event thread.
        socket.readyState = EngineSocket.ReadyState.OPENING;
        SocketTransport transport = socket.createTransport(name);
        EngineSocket.setTransport(socket, transport);
        SocketEventLoop.runOnEventThread(new ConnectionOpenTask(transport));
    }
}
