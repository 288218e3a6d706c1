/*
 * OkHttp WebSocketListener base that adds an onHeartbeat hook, empty unless overridden.
 */
package unnamed;

import okhttp3.WebSocketListener;

public abstract class SocketEventListener extends WebSocketListener {
    public void onHeartbeat(long j) {
    }
}
