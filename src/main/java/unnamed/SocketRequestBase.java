package unnamed;

import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

/**
 * A request sent on the websocket: the SocketRequest frame (the session sets its request id) and the
 * part of the matching SocketResponse that the caller gets.
 */
public abstract class SocketRequestBase<R> implements Endpoint<R> {
    public final SocketRequest request;
    public final RetryPolicy retryPolicy;

    public SocketRequestBase(SocketRequest request, RetryPolicy retryPolicy) {
        this.request = request;
        this.retryPolicy = retryPolicy;
    }

    public abstract Object parseResponse(SocketResponse response);
}
