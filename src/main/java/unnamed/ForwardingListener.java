/*
 * Connection listener that holds the handler to forward to and the hub that owns it, both fixed at
 * construction.
 */
package unnamed;

public final class ForwardingListener implements ConnectionHub.ConnectionListener {
    public final ConnectionHandler delegate;
    public final ConnectionHub owner;

    public ForwardingListener(ConnectionHandler delegate, ConnectionHub owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

}
