/*
 * Observer that, on each change, logs the new ConnectionStateModel's state and then asks its
 * ConnectionState5 to update; the event itself is used only for the log line.
 */
package unnamed;

public final class WebsocketStateListener implements Observable.Observer2 {
    public final ConnectionState5 connection;

    public WebsocketStateListener(ConnectionState5 connection) {
        this.connection = connection;
    }

    @Override
    public final void onChanged(Object obj) {
        ConnectionState5 connection = this.connection;
        ConnectionStateModel event = (ConnectionStateModel) obj;
        Logger3.log(ConnectionState5.LOG_TAG, Utils.builderOf("WebsocketConnectionListener, state <").append(event.connectionState.toString()).append(">").toString());
        connection.updateState();
    }
}
