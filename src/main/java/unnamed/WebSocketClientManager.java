/*
 * Multiplexes request/response calls and pushed frames over one websocket. createConnection
 * numbers the attempt, reports CONNECTING and starts a WebSocketClient, whose callbacks come back
 * as onConnected, onDisconnected and onMessage. Every Call waits in pending until a response with
 * its id removes it, until a disconnect finds its retry policy spent, or until it is cancelled.
 * The manager's monitor guards pending, connected and nextRequestId, and the clients list has its
 * own lock. Callbacks of failed calls and state reports run outside the monitor.
 */
package unnamed;

import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okio.ByteString;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.SocketResponse;

/**
 * The socket session: keeps one WebSocketClient open to {@code <api>/ws.binary}, sends
 * SocketRequestBase requests with a request id and answers each caller from the SocketResponse with
 * that id. Other frames (presence, room updates, in-room messages) go to the listeners. A dropped
 * connection is reopened by a ReconnectTask; requests whose retry policy allows it are sent again
 * then, the others fail.
 */
public final class WebSocketClientManager {
    public static final String TAG = "WebSocketClientManager";
    /**
     * Wait between a reported disconnect and the ReconnectTask that is posted on the handler.
     */
    public static final long RECONNECT_DELAY_MS = 3000L;

    public interface Listener {
        void onMessage(MessageBox messageBox);
    }

    /** Hears the state of the session's socket, numbered by connection (RealmConnectionState keeps it). */
    public interface StateListener {
        void onStateChanged(int session, ConnectionState3 state);
    }

    public StateListener stateListener;
    /** The number of the connection opened last. */
    public int session;

    /**
     * Guarded by its own monitor, not the manager's, so createConnection and stop never hold the
     * manager's lock.
     */
    public final List<WebSocketClient> clients = new ArrayList<>();
    /**
     * Copy-on-write, so onMessage can walk the listeners without a lock while others are added or
     * removed.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Insertion order is kept, so onConnected resends pending calls in the order they were
     * created, which is ascending id order.
     */
    public final Map<Integer, Call<?>> pending = new LinkedHashMap<>();
    public final WebSocket.Factory factory;
    public final Handler handler;
    public int nextRequestId = 1;
    /**
     * Non-null only from onConnected until the onDisconnected or onClientRemoved of that same
     * client.
     */
    public WebSocketClient connected;

    public WebSocketClientManager(WebSocket.Factory factory, Handler handler) {
        this.factory = factory;
        this.handler = handler;
    }

    public void createConnection() {
        // Incremented before the report, so the first connection is reported as session 1 and
        // later state reports carry that number.
        reportState(++session, ConnectionState3.CONNECTING);
        WebSocketClient client = new WebSocketClient(this);
        synchronized (clients) {
            clients.add(client);
        }
        client.transitionTo(WebSocketClient.Event.CONNECT);
    }

    public void stop() {
        // Drops every queued ReconnectTask along with anything else on this handler, so a
        // reconnect scheduled before stop cannot reopen the session.
        handler.removeCallbacksAndMessages(null);
        synchronized (clients) {
            for (WebSocketClient client : clients) {
                client.transitionTo(WebSocketClient.Event.STOP);
            }
        }
    }

    public boolean isConnected() {
        return connected != null;
    }

    public <R> AsyncRequest<R> send(SocketRequestBase request, AsyncRequest.Callback<R> callback) {
        Call<R> call = new Call<>(request, callback);
        // Putting the call and sending it under the same lock as onConnected means no request is
        // lost. Either it is in pending before onConnected resends everything, or connected is
        // already set and it goes out here.
        synchronized (this) {
            pending.put(call.id, call);
            if (connected != null) {
                call.send(connected);
            }
        }
        return call;
    }

    /**
     * Clears connected only when this exact client holds it, so a removal reported by an older
     * client cannot detach a newer connection.
     */
    public void onClientRemoved(WebSocketClient client, Exception error) {
        synchronized (this) {
            if (connected == client) {
                connected = null;
            }
        }
    }

    public synchronized void onConnected(WebSocketClient client) {
        connected = client;
        reportState(session, ConnectionState3.CONNECTED);
        // Each send counts one attempt. A call that survived a disconnect therefore reaches the
        // retry policy with one more attempt next time.
        for (Call<?> call : pending.values()) {
            call.send(client);
        }
    }

    public void onDisconnected(WebSocketClient client, Exception error) {
        List<Call<?>> failed = new ArrayList<>();
        synchronized (this) {
            if (connected == client) {
                connected = null;
            }
            // Iterates over a copy so calls can be removed inside the loop. A call never sent yet
            // has 0 attempts. Calls whose policy still allows another attempt stay pending for the
            // next onConnected.
            for (Call<?> call : new ArrayList<>(pending.values())) {
                if (!call.request.retryPolicy.hasAttemptsLeft(call.attempts)) {
                    pending.remove(call.id);
                    failed.add(call);
                }
            }
        }
        reportState(session, ConnectionState3.DISCONNECTED);
        // One error object is shared by every failed call. It wraps the socket's exception, which
        // is null after a clean close.
        NetworkError networkError = new NetworkError(SocketCloseReason.UNKNOWN.getCode(), "ws.binary", error, "Socket disconnected");
        // Failure callbacks run after the lock is released, so a callback can issue a new request
        // without other threads waiting on it.
        for (Call<?> call : failed) {
            call.fail(networkError);
        }
        if (!client.isStopping()) {
            handler.postDelayed(new ReconnectTask(this), RECONNECT_DELAY_MS);
        }
    }

    public void reportState(int session, ConnectionState3 state) {
        if (stateListener != null) {
            stateListener.onStateChanged(session, state);
        }
    }

    public void onMessage(WebSocketClient client, ByteString bytes) {
        MessageBox messageBox;
        try {
            // A frame that is not a valid MessageBox is dropped without any report.
            messageBox = MessageBox.parseFrom(bytes.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        if (!messageBox.hasSocketResponse()) {
            for (Listener listener : listeners) {
                listener.onMessage(messageBox);
            }
            return;
        }
        SocketResponse response = messageBox.getSocketResponse();
        Call<?> call;
        synchronized (this) {
            // Removing under the lock means a response completes its call at most once. An unknown
            // id, or the id of a cancelled call, is ignored.
            call = pending.remove(response.getRequestId());
        }
        if (call != null) {
            call.complete(response);
        }
    }

    /** One request in flight; cancelling it drops it from the pending requests. */
    public final class Call<R> extends AsyncRequest<R> {
        public final int id;
        public final SocketRequestBase request;
        public int attempts;

        public Call(SocketRequestBase request, Callback<R> callback) {
            // Ids are drawn under the manager's lock because calls are built on any caller's
            // thread. The first id is 1.
            synchronized (WebSocketClientManager.this) {
                this.id = nextRequestId++;
            }
            this.request = request;
            this.listener = callback;
            this.state = State2.PENDING;
        }

        public void send(WebSocketClient client) {
            attempts++;
            // The id is written into a fresh copy of the request on each attempt, and onMessage
            // matches SocketResponse.requestId against it.
            client.socket.sendBytes(request.request.toBuilder().setRequestId(id).build().toByteArray());
        }

        @SuppressWarnings("unchecked")
        public void complete(SocketResponse response) {
            // A failure response becomes a NetworkError with the BAD_REQUEST code. Its exception
            // message is the failure type and its message is the failure text.
            if (response.hasFailure()) {
                fail(new NetworkError(SocketCloseReason.BAD_REQUEST.getCode(), "ws.binary", new Exception(response.getFailure().getType()), response.getFailure().getMessage()));
                return;
            }
            state = State2.COMPLETE;
            if (listener != null) {
                // Unchecked cast: the request's parseResponse must return the R type the caller's
                // callback expects.
                listener.onSuccess((R) request.parseResponse(response));
            }
        }

        public void fail(NetworkError error) {
            state = State2.FAILED;
            if (listener != null) {
                listener.onError(error);
            }
        }

        @Override
        public void cancel() {
            // Once removed, the call is neither completed by a late response nor failed by a
            // disconnect, and its listener is not called.
            synchronized (WebSocketClientManager.this) {
                pending.remove(id);
            }
            state = State2.CANCELLED;
        }
    }
}
