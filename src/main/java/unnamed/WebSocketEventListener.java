/*
 * Adapts OkHttp WebSocket callbacks to the transport: each callback wraps its data in a task for
 * EventThread.exec, so the transport's state is changed on the event thread rather than on
 * OkHttp's threads.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketEventListener extends WebSocketListener {
    public final WebSocketTransport transport;

    public WebSocketEventListener(WebSocketTransport transport, WebSocketTransport transport2) {
        this.transport = transport2;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Headers are copied into a multimap here, on the callback thread, before the task is
        // queued.
        final Map<String, List<String>> headers = response.headers().toMultimap();
        EventThread.exec(new OpenTask(this, headers));
    }

    @Override
    public void onMessage(WebSocket webSocket, final String text) {
        if (text == null) return;
        EventThread.exec(new TextMessageTask(this, text));
    }

    @Override
    public void onMessage(WebSocket webSocket, final ByteString bytes) {
        if (bytes == null) return;
        EventThread.exec(new BinaryMessageTask(this, bytes));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // The close code and reason are not passed on; the transport only learns that the socket
        // closed.
        EventThread.exec(new CloseTask(this));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Throwables that are not Exceptions are dropped without notifying the transport, which
        // keeps the cast in ErrorTask valid.
        if (!(t instanceof Exception)) {
            return;
        }

        EventThread.exec(new ErrorTask(this, t));
    }

}
