/*
 * Keeps an OkHttp WebSocket with its connection status, which starts at DISCONNECTED, and answers
 * whether that status is DISCONNECTED or DISCONNECTING.
 */
package unnamed;

import okhttp3.WebSocket;

public class WebSocketHolder
{
    public WebSocket webSocket;
    public SocketConnection.SocketStatus readyState = SocketConnection.SocketStatus.DISCONNECTED;

    public boolean isDisconnected() {
        return this.readyState == SocketConnection.SocketStatus.DISCONNECTED;
    }

    public boolean isDisconnecting() {
        return this.readyState == SocketConnection.SocketStatus.DISCONNECTING;
    }
}
