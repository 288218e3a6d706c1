/*
 * Holds one client websocket, from its upgrade response to its frames. The constructor draws a
 * random 16-byte key and wraps an OkHttp RealWebSocket, whose listener forwards every event to the
 * delegate with this connection as the socket. handleResponse must accept the upgrade before
 * initStreams hands over the streams, and startReader then runs the frame reader. The send, close
 * and queueSize calls pass straight to the RealWebSocket. cancel uses the call field, which has to
 * be set from outside first.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okio.ByteString;

/**
 * The client side of one websocket: WebSocketFactory makes the upgrade call, WebSocketUpgradeCallback
 * hands the upgraded streams here. Frames are read and written by OkHttp's RealWebSocket; its events
 * reach the delegate with this connection as their socket.
 */
public final class WebSocketConnection implements WebSocket {
    /**
     * A websocket upgrade is an HTTP/1.1 mechanism, so no other protocol is offered.
     */
    public static final List<Protocol> PROTOCOLS = Collections.singletonList(Protocol.HTTP_1_1);

    public final Request originalRequest;
    public final SocketEventListener delegate;
    public final String key;
    public final RealWebSocket frames;
    /**
     * Not set by the constructor. cancel dereferences it, so it must be assigned before cancel is
     * used.
     */
    public Call call;

    public WebSocketConnection(Request request, SocketEventListener delegate, Random random, long pingIntervalMillis) {
        this.originalRequest = request;
        this.delegate = delegate;
        // 16 random bytes give a 24-character base64 key. handleResponse derives the expected
        // accept value from this same key.
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = ByteString.of(nonce).base64();
        this.frames = new RealWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                delegate.onMessage(WebSocketConnection.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                delegate.onMessage(WebSocketConnection.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                delegate.onClosing(WebSocketConnection.this, code, reason);
                // A close from the peer is answered with a close carrying the same code and no
                // reason, after the delegate has heard about it.
                frames.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                delegate.onClosed(WebSocketConnection.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                delegate.onFailure(WebSocketConnection.this, t, response);
            }
        }, random, pingIntervalMillis);
    }

    /** Throws unless the answer is the server's consent to this upgrade (RFC 6455, 4.1). */
    public void handleResponse(Response response) throws ProtocolException {
        // Any status other than 101 rejects the upgrade, for example a 200 or a 401, and the
        // message carries that status and its text.
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " " + response.message() + "'");
        }
        // Values are compared ignoring case, and a missing header yields null, which also fails.
        if (!"Upgrade".equalsIgnoreCase(response.header("Connection"))
                || !"websocket".equalsIgnoreCase(response.header("Upgrade"))) {
            throw new ProtocolException("Expected 'Connection: Upgrade' and 'Upgrade: websocket'");
        }
        // The expected value is the base64 of the SHA-1 of the key joined with the fixed GUID. The
        // header must match it exactly, case included.
        String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        if (!accept.equals(response.header("Sec-WebSocket-Accept"))) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + accept + "'");
        }
    }

    public void handleFailure(Exception e, Response response) {
        frames.failWebSocket(e, response);
    }

    /**
     * Must come before startReader, because the reader and writer only exist once the streams are
     * attached. The name labels them.
     */
    public void initStreams(String name, RealWebSocket.Streams streams) throws IOException {
        frames.initReaderAndWriter(name, streams);
    }

    public void startReader() throws IOException {
        // Reads and dispatches frames on the calling thread until the websocket closes or fails.
        frames.loopReader();
    }

    @Override
    public Request request() {
        return originalRequest;
    }

    @Override
    public long queueSize() {
        // Bytes of outgoing messages still queued.
        return frames.queueSize();
    }

    @Override
    public boolean send(String text) {
        return frames.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return frames.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return frames.close(code, reason);
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
