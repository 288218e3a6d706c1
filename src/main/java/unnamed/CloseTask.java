/*
 * Runs on the event thread and tells the listener's transport that the WebSocket has closed.
 */
package unnamed;

public class CloseTask implements Runnable {

    public final WebSocketEventListener listener;

    public CloseTask(WebSocketEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.transport.onClose();
    }
}
