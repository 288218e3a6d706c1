/*
 * Adapts an OkHttp WebSocket to the app's socket interface. A holder shared by the command methods
 * and the OkHttp callbacks tracks the ready state: connecting, connected, disconnecting or
 * disconnected. Opens, messages, closes and errors are passed on to a listener. connect starts
 * only from the disconnected state and never after markForDeletion. disconnect cancels a pending
 * connection or closes an open one.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

public class OkHttpSocket extends SocketEventListener implements Socket2 {

    public static final String TAG = "iI0";

    public final WebSocket.Factory factory;
    public final Socket2.Listener listener;
    public final WebSocketHolder state = new WebSocketHolder();
    /**
     * Nothing here clears it once set. It blocks connect and makes disconnect use DISCONNECT
     * whatever reason is given.
     */
    public boolean markedForDeletion = false;

    public OkHttpSocket(Socket2.Listener listener, WebSocket.Factory factory) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void connect() {
        // Only a disconnected socket may connect, so a connect made while connecting or connected
        // is ignored with a warning.
        if (!isDisconnected()) {
            Logger3.warn(TAG, "Calling connect on socket that isn't disconnected.");
            return;
        }

        if (markedForDeletion) {
            Logger3.debug(TAG, "Cannot call connect on a setMarkedForDeletion websocket.");
            return;
        }

        // The state becomes CONNECTING before the factory call, so disconnect and onOpen can see
        // the pending connection.
        state.readyState = SocketConnection.SocketStatus.CONNECTING;
        Request request = null;

        state.webSocket = factory.newWebSocket(request, this);
    }

    @Override
    public void onHeartbeat(long receivedTimestamp) {
        ServerClockSync serverClockSync = ServerClockSync.instance;
        // The timestamp is added to the shared rtts list before the offset is recomputed from it.
        ServerClockSync.rtts.add(receivedTimestamp);
        serverClockSync.updateOffset();
    }

    @Override
    public SocketConnection.SocketStatus getStatus() {
        return state.readyState;
    }

    @Override
    public boolean sendBytes(byte[] bytes) {
        // Returns false and sends nothing unless connected. Otherwise it returns OkHttp's send
        // result.
        return isConnected()
                && state.webSocket.send(ByteString.of(bytes));
    }

    @Override
    public boolean isConnected() {
        return state.readyState == SocketConnection.SocketStatus.CONNECTED;
    }

    @Override
    public void disconnect(SocketConnection.ConnectAction disconnectReason) {
        boolean cancel = false;

        // Cancel if connecting.
        cancel = cancel || (!isConnected() && state.readyState == SocketConnection.SocketStatus.CONNECTING);

        // A socket that is disconnected or disconnecting returns without doing anything.
        if (!cancel && !isConnected()) {
            // Return on not connected state.
            return;
        }

        // A socket marked for deletion always disconnects with DISCONNECT, whatever reason is
        // passed in.
        SocketConnection.ConnectAction restrictedReason = markedForDeletion ? SocketConnection.ConnectAction.DISCONNECT : disconnectReason;
        WebSocket webSocket = state.webSocket;

        // A pending connection is cancelled and marked DISCONNECTED at once.
        if (cancel && webSocket != null) {
            webSocket.cancel();
            state.readyState = SocketConnection.SocketStatus.DISCONNECTED;
        } else if (isConnected() && webSocket != null) {
            // Connected and cancel hasn't been called.
            if (restrictedReason.equals(SocketConnection.ConnectAction.DISCONNECT)) {
                // Only DISCONNECT moves the state to DISCONNECTING. With any other reason the
                // state stays CONNECTED, so the later onClosed reports an error to the listener
                // rather than a normal close.
                state.readyState = SocketConnection.SocketStatus.DISCONNECTING;
            }

            // Code 1001 is the WebSocket going-away code, which onClosed does not log.
            webSocket.close(1001, "Client disconnect requested.");
        }
    }

    @Override
    public boolean isMarkedForDeletion() {
        return markedForDeletion;
    }

    @Override
    public boolean isDisconnected() {
        return state.isDisconnected();
    }

    @Override
    public void markForDeletion() {
        markedForDeletion = true;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Codes 1000 (normal) and 1001 (going away) are expected. Any other code is logged
        // together with its reason.
        if (code != 1000 && code != 1001) {
            Map<String, Object> data = new LinkedHashMap<>();
            if (!data.containsKey("code")) {
                data.put("code", code);
            }
            if (!data.containsKey("reason")) {
                data.put("reason", reason);
            }
            Logger3.warnWithData(TAG, "OkHttpSocketListener Websocket disconnected with code " + code, data);
        }

        // A close that disconnect asked for ends in onConnectionClosed. Any other close is
        // reported as a server error. Both paths leave the state DISCONNECTED.
        if (state.isDisconnecting()) {
            state.readyState = SocketConnection.SocketStatus.DISCONNECTED;
            listener.onConnectionClosed();
        } else {
            state.readyState = SocketConnection.SocketStatus.DISCONNECTED;
            listener.onError(new Exception("Server closed connection"));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Logger3.log(Log.ERROR, "OkHttpSocketListener.onFailure", t);
        // The socket reference is dropped, so sendBytes cannot use it after a failure. The
        // listener gets the cause wrapped in an Exception.
        state.webSocket = null;
        state.readyState = SocketConnection.SocketStatus.DISCONNECTED;
        listener.onError(new Exception(t));
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (!state.isDisconnected()) {
            state.isDisconnecting();
        }
        listener.onMessage(bytes);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (!state.isDisconnected()) {
            state.isDisconnecting();
        }
        // Text frames become UTF-8 bytes, so the listener receives a single type. Null text is
        // passed on as null.
        listener.onMessage(text == null ? null : ByteString.encodeUtf8(text));
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // An open that arrives after a disconnect request is closed at once, and the listener is
        // not told.
        if (state.isDisconnecting() || state.isDisconnected()) {
            Logger3.info(TAG, "OkHttpSocketListener.onOpen when disconnecting/disconnected closing");
            webSocket.close(1001, "Client disconnect requested.");
            return;
        }

        // The state and the socket are stored before the listener runs, so the listener can
        // already send through this socket.
        state.readyState = SocketConnection.SocketStatus.CONNECTED;
        state.webSocket = webSocket;
        listener.onConnectionOpened(this);

        try {
            // If the open response has a non-empty body, it is delivered as the first message.
            if (response == null
                    || response.body() == null) {
                return;
            }

            byte[] body = response.body().bytes();
            if (body.length == 0) {
                return;
            }
            listener.onMessage(ByteString.of(body));
        } catch (IOException e) {
            Logger3.log(Log.ERROR, "OkHttpSocketListener.onOpen error", e);
        }
    }

    /**
     * Does nothing. State changes wait for onClosed.
     */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {

    }
}
