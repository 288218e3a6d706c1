package unnamed;

public final class WebsocketStateListener implements Observable.Observer2 {
    public final ConnectionState5 connection;

    public WebsocketStateListener(ConnectionState5 connection) {
        this.connection = connection;
    }

    @Override
    public final void onEvent(Object obj) {
        ConnectionState5 connection = this.connection;
        StateChangeEvent event = (StateChangeEvent) obj;
        Logger3.log(ConnectionState5.TAG, Utils.builderOf("WebsocketConnectionListener, state <").append(event.state.toString()).append(">").toString());
        connection.updateState();
    }
}
