/*
 * Runnable that logs a timeout message under the client's tag and then forces the held
 * WebSocketClient to reconnect.
 */
package unnamed;

public final class ConnectionTimeoutRunnable implements Runnable {
    public final WebSocketClient websocket;

    public ConnectionTimeoutRunnable(WebSocketClient webSocketClient) {
        this.websocket = webSocketClient;
    }

    @Override
    public final void run() {
        // The log line is written before reconnect() runs, so the message appears even if
        // reconnecting throws.
        WebSocketClient webSocketClient = this.websocket;
        Logger3.log(WebSocketClient.TAG, "Connection timeout duration passed. Reconnecting websocket manually.");
        webSocketClient.reconnect();
    }
}
