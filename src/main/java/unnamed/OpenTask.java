/*
 * Applies a newly opened socket to the transport on the event thread.
 */
package unnamed;

import java.util.Map;

public class OpenTask implements Runnable {

    public final WebSocketEventListener listener;

    public final Map headers;

    public OpenTask(WebSocketEventListener listener, Map headers) {
        this.listener = listener;
        this.headers = headers;
    }

    @Override
    public void run() {
        // Headers go out first so listeners have them before open; the state becomes OPEN and
        // writable before the open event, so its handlers can write at once.
        this.listener.transport.emit("responseHeaders", headers);
        listener.transport.readyState = Transport.ReadyState.OPEN;
        listener.transport.writable = true;
        listener.transport.emit("open");
    }
}
