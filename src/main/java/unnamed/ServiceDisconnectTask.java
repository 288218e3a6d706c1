/*
 * Runnable that sets the connection manager's state to 2 with the message "Service disconnected".
 */
package unnamed;

public final class ServiceDisconnectTask implements Runnable {
    public final ConnectionManager connectionManager;

    public ServiceDisconnectTask(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void run() {
        this.connectionManager.setState(2, "Service disconnected");
    }
}
