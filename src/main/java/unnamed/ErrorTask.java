/*
 * Reports a WebSocket failure to the transport on the event thread.
 */
package unnamed;

public class ErrorTask implements Runnable {

    public final WebSocketEventListener listener;

    public final Throwable t;

    public ErrorTask(WebSocketEventListener listener, Throwable t) {
        this.listener = listener;
        this.t = t;
    }

    @Override
    public void run() {
        // The cast holds because WebSocketEventListener queues this task only for Throwables that
        // are Exceptions.
        listener.transport.onError("websocket error", (Exception) t);
    }
}
