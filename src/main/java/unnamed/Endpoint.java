package unnamed;

/**
 * A request whose answer is an R: a REST request (HttpMethods), a socket request (SocketRequestBase)
 * or a Graph request. EndpointCommand runs one.
 */
public interface Endpoint<R> {
}
