/*
 * Runnable that asks each live websocket client of a manager to reconnect, and opens a new
 * connection when none could be asked. Under the lock on the manager's client list it sends
 * RECONNECT to each client that is neither stopping nor stopped. Clients that are only stopping or
 * only stopped are left in place.
 */
package unnamed;

import java.util.Iterator;

public final class ReconnectTask implements Runnable {
    public final WebSocketClientManager manager;

    public ReconnectTask(WebSocketClientManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebSocketClientManager manager = this.manager;
        int triggered;
        // Holding the list's monitor stops other code that locks it from changing the list
        // mid-loop; removal goes through the iterator so the loop can continue.
        synchronized (manager.clients) {
            Iterator<WebSocketClient> iterator = manager.clients.iterator();
            triggered = 0;
            while (iterator.hasNext()) {
                WebSocketClient client = iterator.next();
                if (!client.isStopping() && !client.isStopped()) {
                    client.transitionTo(WebSocketClient.Event.RECONNECT);
                    // triggered is a 0/1 flag; one reconnected client is enough to skip creating a
                    // new connection.
                    triggered = 1;
                    continue;
                }
                // Clients that are both stopping and stopped are dropped from the list
                if (client.isStopping() && client.isStopped()) {
                    iterator.remove();
                    manager.onClientRemoved(client, null);
                }
            }
        }
        // Runs after the lock is released, so createConnection is not called while the client list
        // is held.
        if (triggered == 0) {
            Logger3.logTagged(WebSocketClientManager.TAG, "No sockets to trigger a reconnect. Creating a new websocket connection.");
            manager.createConnection();
        }
    }
}
