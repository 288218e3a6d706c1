/*
 * OkHttp callback that finishes a WebSocket upgrade. The listener checks the response, the call's
 * connection is taken over for WebSocket streams, the delegate's onOpen runs, and the listener's
 * reader starts. Any failure along the way goes to listener.handleFailure.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Internal;
import okhttp3.internal.Util;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.ws.RealWebSocket;

public class WebSocketUpgradeCallback implements Callback {
    public final WebSocketConnection listener;
    public final Request request;

    public WebSocketUpgradeCallback(WebSocketConnection listener, Request request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.handleFailure(e, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            this.listener.handleResponse(response);
        } catch (ProtocolException e) {
            this.listener.handleFailure(e, response);
            Util.closeQuietly(response);
            return;
        }

        StreamAllocation streamAllocation = Internal.instance.streamAllocation(call);
        // noNewStreams keeps the pool from handing this connection to other calls once it carries
        // WebSocket frames.
        streamAllocation.noNewStreams();

        RealWebSocket.Streams streams = streamAllocation.connection().newWebSocketStreams(streamAllocation);
        try {
            this.listener.delegate.onOpen(listener, response);
            String name = "OkHttp WebSocket " + request.url().redact();
            this.listener.initStreams(name, streams);
            // A read timeout of 0 lets the reader block for frames indefinitely.
            streamAllocation.connection().socket().setSoTimeout(0);
            this.listener.startReader();
        } catch (Exception e) {
            this.listener.handleFailure(e, null);
        }
    }
}
