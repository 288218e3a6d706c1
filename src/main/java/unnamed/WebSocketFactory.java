/*
 * Opens binary websocket connections to the current environment's API. newWebSocket builds an
 * OkHttp client with a 10 second read timeout and the configured ping interval, and keeps a weak
 * reference to it. It wraps an authenticated request, which also carries the environment's
 * headers, in a WebSocketConnection. It then derives a second client without event listeners,
 * enqueues the upgrade request asynchronously and returns the connection before the upgrade
 * completes.
 */
package unnamed;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.Internal;

public class WebSocketFactory implements WebSocket.Factory {
    /**
     * Weak references let the tracked clients be garbage collected; each call appends one entry.
     */
    public final ArrayList<WeakReference<OkHttpClient>> clients = new ArrayList<>();
    public final RealmAuthenticationLoader authProvider;
    public final HPClientConfigurationRealmSync settingsProvider;

    public WebSocketFactory(RealmAuthenticationLoader authProvider, HPClientConfigurationRealmSync settingsProvider) {
        this.authProvider = authProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override 
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        // getData must hold a ClientConfigurationModel or the cast throws; the client and the
        // connection both use this same interval.
        long pingInterval = ((ClientConfigurationModel) settingsProvider.getData()).pingIntervalMs;
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .pingInterval(pingInterval, TimeUnit.MILLISECONDS).build();
        clients.add(new WeakReference<>(client));

        // The URL is the API URL with the "ws.binary" segment appended. The token is read on every
        // call, so each new socket uses the current auth info.
        Request.Builder requestBuilder = new Request.Builder().url(Uri.withAppendedPath(Environment2.getCurrent().getApiUrl(), "ws.binary").toString())
                .addHeader("Authorization", "Bearer " + authProvider.getAuthInfo().token);
        // The environment headers are added after Authorization; addHeader keeps duplicates rather
        // than replacing them.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) Environment2.getCurrent().getHeaders()).entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        // listener must be a SocketEventListener or this cast throws ClassCastException.
        WebSocketConnection webSocket = new WebSocketConnection(requestBuilder.build(), (SocketEventListener) listener, new SecureRandom(), pingInterval);

        // OkHttp's newBuilder shares the first client's dispatcher and pools; the protocols are
        // limited to the connection's list.
        OkHttpClient.Builder evenBuilder = client.newBuilder().eventListener(EventListener.NONE)
                .protocols(WebSocketConnection.PROTOCOLS);
        OkHttpClient newClient = evenBuilder.build();
        // Upgrade, Connection, the connection's key and version 13 make up the websocket handshake
        // headers.
        Request upgradeRequest = webSocket.originalRequest.newBuilder().header("Upgrade", "websocket")
                .header("Connection", "Upgrade")
                .header("Sec-WebSocket-Key", webSocket.key).header("Sec-WebSocket-Version", "13").build();
        Call call = Internal.instance.newWebSocketCall(newClient, upgradeRequest);
        webSocket.call = call;
        // Clears the call-level timeout so that an open socket is not cut off by it.
        call.timeout().clearTimeout();
        // The upgrade runs asynchronously, and WebSocketUpgradeCallback handles its response.
        webSocket.call.enqueue(new WebSocketUpgradeCallback(webSocket, upgradeRequest));
        // ExecutorService.shutdown lets already-submitted tasks finish and rejects later ones, so
        // this runs only after the enqueue.
        client.dispatcher().executorService().shutdown();
        return webSocket;
    }
}
